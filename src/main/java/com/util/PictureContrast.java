package com.util;

import android.graphics.Bitmap;

/**
 * Compares two pictures by their colour histograms: 4 levels per channel, 64 bins, each histogram
 * divided by its own pixel count so that the sizes don't matter.
 */
public class PictureContrast {

	/**
	 * Sum over the bins of the smaller share: 1.0 for the same colour mix, 0.0 for nothing in
	 * common.
	 */
	public static double similarity(Bitmap b1, Bitmap b2) {
		double[] h1 = histogram(b1);
		double[] h2 = histogram(b2);
		double sum = 0;
		for (int i = 0; i < h1.length; i++) {
			sum += Math.min(h1[i], h2[i]);
		}
		return sum;
	}

	private static double[] histogram(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// An empty bitmap leaves every bin at 0, so its similarity with any picture is 0.
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		double[] hist = new double[64];
		for (int pixel : pixels) {
			// Dividing by 64 turns 0..255 into levels 0..3, so r=160 gives 2. Alpha is ignored.
			int r = (pixel >> 16 & 0xff) / 64;
			int g = (pixel >> 8 & 0xff) / 64;
			int b = (pixel & 0xff) / 64;
			// For levels (2,1,0) the bin is 2*16+1*4+0 = 36. Each pixel adds 1/n, so the bins sum
			// to 1.
			hist[r * 16 + g * 4 + b] += 1.0 / pixels.length;
		}
		return hist;
	}
}
