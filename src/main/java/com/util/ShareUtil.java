package com.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ShareUtil {

	/**
	 * The bitmap compressed as PNG. It is recycled afterwards when needRecycle is set.
	 */
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 is ignored.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		// Recycling comes only after compress has written every byte to output.
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}
}
