/*
 * Checks PictureContrast.similarity on pictures built pixel by pixel from two colours. The cases
 * are the same picture, the same mix at another size, colours with no histogram bin in common, and
 * a half overlap.
 */
package com.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureContrastTest {

	/** A picture whose left half is the one colour and right half the other. */
	private static Bitmap picture(int width, int height, int left, int right) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// Columns left of width / 2 take the left colour. Every width used here is even,
				// so each colour covers exactly half the pixels.
				bitmap.setPixel(x, y, x < width / 2 ? left : right);
			}
		}
		return bitmap;
	}

	@Test
	public void scoresTheShareOfColourInCommon() {
		Bitmap mix = picture(20, 20, Color.RED, Color.BLUE);
		assertEquals(1.0, PictureContrast.similarity(mix, mix), 1e-9);
		// The second picture has 32 pixels against 400, but both are half red and half blue. The
		// per-pixel-count histograms are equal, so the score is still 1.
		assertEquals(1.0, PictureContrast.similarity(mix, picture(8, 4, Color.RED, Color.BLUE)), 1e-9);
		// Red, green and blue fall in different bins at 4 levels per channel, so every bin's
		// minimum is 0.
		assertEquals(0.0, PictureContrast.similarity(picture(4, 4, Color.RED, Color.RED), picture(4, 4, Color.GREEN, Color.BLUE)), 1e-9);
		// mix holds 0.5 in the red bin and 0.5 in the blue bin; the all-red picture holds 1.0 in
		// the red bin. The minima sum to 0.5 + 0 = 0.5.
		assertEquals(0.5, PictureContrast.similarity(mix, picture(10, 10, Color.RED, Color.RED)), 1e-9);
	}
}
