/*
 * Holds the sex picked on the choice screen and the age the camera screen derives, read later by
 * the result screen.
 */
package com.zalmefen;

public class Data {
	private String current_sex;
	private int age_result; 

	public String getCurrent_sex() {
		return current_sex;
	}

	public void setCurrent_sex(String current_sex) {
		this.current_sex = current_sex;
	}

	public int getAge_result() {
		return age_result;
	}

	public void setAge_result(int age_result) {
		this.age_result = age_result;
	}
	
}
