/*
 * Opens TestActivity and parses the text of view ss. It must start with "oo:" and list
 * index:name==score, in order, for the eight references n_22 to n_61, with every score between 0
 * and 1.
 */
package com.zalmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

	@Test
	public void listsEachReferenceWithItsScoreAgainstN21() {
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		String text = ((TextView) activity.findViewById(R.id.ss)).getText().toString();
		assertTrue(text, text.startsWith("oo:"));

		String[] names = {"n_22", "n_25", "n_32", "n_35", "n_36", "n_45", "n_53", "n_61"};
		// The score group accepts E and minus so that Double.toString forms such as 1.2E-4 still
		// parse.
		Matcher entry = Pattern.compile("(\\d+):(n_\\d+)==([0-9.E-]+)").matcher(text);
		for (int i = 0; i < names.length; i++) {
			// Each find resumes after the last match, so the entries must appear in this order.
			// Other text may sit between them.
			assertTrue(text, entry.find());
			assertEquals(i, Integer.parseInt(entry.group(1)));
			assertEquals(names[i], entry.group(2));
			double score = Double.parseDouble(entry.group(3));
			assertTrue(text, score >= 0.0 && score <= 1.0);
			if (i == 0) {
				// The first reference must score below 1.0, so its colour mix differs from the
				// picture it is compared with.
				assertTrue(text, score < 1.0);
			}
		}
	}
}
