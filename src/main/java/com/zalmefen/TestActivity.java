/*
 * Compares the drawable n_21 with each of eight other drawables through PictureContrast.similarity
 * and shows every result on screen, one pair per line.
 */
package com.zalmefen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import com.util.PictureContrast;

public class TestActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		
		TextView ss = findViewById(R.id.ss);
		
		String dic [] = new String[]{"n_22","n_25","n_32","n_35","n_36","n_45","n_53","n_61"};
		// The same reference bitmap is reused against every name in dic, so it is decoded only
		// once.
		int _resId = getResources().getIdentifier("n_21", "drawable", "com.zalmefen");
		Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(),_resId);
		String s = "oo:";
		for (int i = 0; i < dic.length; i++) {
			_resId = getResources().getIdentifier(dic[i], "drawable", "com.zalmefen");
			Bitmap _imageBitmap = BitmapFactory.decodeResource(getResources(),_resId);
			// decodeResource can return null, so a pair where either bitmap is null is left out of
			// the text.
			if (imageBitmap != null && _imageBitmap != null) {
				String sim =""+ PictureContrast.similarity(imageBitmap,_imageBitmap);
				// Each entry holds the loop index, the drawable name and the score, and the
				// trailing spaces indent the next entry.
				s+=i+":"+dic[i]+"=="+sim+"\n    ";
			}
		}
		ss.setText(s);
	}
}
