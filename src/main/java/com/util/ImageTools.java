package com.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ImageTools {

	/**
	 * Returns a new bitmap of the given size, scaled from bitmap. The source is left as it is, so
	 * the caller may recycle it.
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		Bitmap newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newbmp);
		// A null source rect takes the whole bitmap. It is stretched to width x height, so the
		// aspect ratio is not kept, and the filter flag smooths the scaling.
		canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
		return newbmp;
	}
}
