/*
 * Draws a translucent red square outline, centerWidth pixels wide, centred on the whole display.
 * Each draw re-reads the display size and stores it and the square's corner in public static
 * fields. Other code therefore sees the values from the latest draw.
 */
package com.zalmefen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class DrawImageView extends ImageView {
	Paint paint = new Paint();
	public static int centerWidth = 200;
	public static int left = 0;
	public static int top = 0;
	public static int screenWidth = 0;
	public static int screenHeight = 0;

	public DrawImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2.5f);// 线宽
		paint.setAlpha(100);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
		DrawImageView.screenWidth = dm.widthPixels;
		DrawImageView.screenHeight = dm.heightPixels;

		// On a 1080x1920 display, left = (1080-200)/2 = 440 and top = (1920-200)/2 = 860, so the
		// square spans 440..640 by 860..1060.
		DrawImageView.left = (screenWidth - centerWidth) / 2;
		DrawImageView.top = (screenHeight - centerWidth) / 2;

		int right = left + centerWidth;
		int bottom = top + centerWidth;

		Rect rect = new Rect(left, top, right, bottom);
		canvas.drawRect(rect, paint);

	}
}
