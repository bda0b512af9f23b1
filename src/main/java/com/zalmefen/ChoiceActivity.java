package com.zalmefen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Sex choice screen. Each button selects a sex, shows its own "_on" image and resets the other
 * button's image. Next opens the camera screen, PicActivity.
 */
public class ChoiceActivity extends Activity {
	ImageView btn_man, btn_woman;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_choice);
		// Default is "man", so the next screen always gets a sex even if no button is tapped.
		MainActivity.data.setCurrent_sex("man");
		btn_man = findViewById(R.id.btn_man);
		btn_man.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				MainActivity.data.setCurrent_sex("man");
				// Drawables are found by name in package "com.zalmefen". A missing name gives
				// id 0 and getDrawable then throws.
				int resourceid = getResources().getIdentifier("sex_man_on", "drawable", "com.zalmefen");
				btn_man.setBackgroundDrawable(getResources().getDrawable(resourceid));
				int woman_source = getResources().getIdentifier("sex_woman", "drawable", "com.zalmefen");
				btn_woman.setBackgroundDrawable(getResources().getDrawable(woman_source));
			}
		});
		btn_woman = findViewById(R.id.btn_woman);
		btn_woman.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				MainActivity.data.setCurrent_sex("woman");
				int resourceid = getResources().getIdentifier("sex_woman_on", "drawable", "com.zalmefen");
				btn_woman.setBackgroundDrawable(getResources().getDrawable(resourceid));
				int man_source = getResources().getIdentifier("sex_man", "drawable", "com.zalmefen");
				btn_man.setBackgroundDrawable(getResources().getDrawable(man_source));
			}
		});
		View btn_next = findViewById(R.id.btn_next);
		btn_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(ChoiceActivity.this, PicActivity.class);
				startActivity(intent);
			}
		});
	}
}
