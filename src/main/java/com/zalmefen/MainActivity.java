package com.zalmefen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Home screen. Start opens the sex choice, mytest opens the similarity check. It holds the Data
 * that the other screens share.
 */
public class MainActivity extends Activity {
	/**
	 * This is static, so every screen reads and writes this one instance for as long as the
	 * process lives.
	 */
	public static Data data = new Data();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(MainActivity.this, ChoiceActivity.class));
			}
		});
		findViewById(R.id.mytest).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(MainActivity.this, TestActivity.class));
			}
		});
	}
}
