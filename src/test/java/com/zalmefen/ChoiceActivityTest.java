/*
 * Drives ChoiceActivity through its sex buttons. After each tap it checks the sex stored in the
 * static MainActivity.data and the backgrounds that mark which button is chosen. It also checks
 * that the next button records a start of PicActivity.
 */
package com.zalmefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoiceActivityTest {

	@Test
	public void tapsChooseTheSexAndSwapThePicturesAndNextOpensTheCamera() {
		ChoiceActivity activity = Robolectric.buildActivity(ChoiceActivity.class).setup().get();
		View man = activity.findViewById(R.id.btn_man);
		View woman = activity.findViewById(R.id.btn_woman);
		// Before any tap the shared data already reads "man".
		assertEquals("man", MainActivity.data.getCurrent_sex());

		woman.performClick();
		assertEquals("woman", MainActivity.data.getCurrent_sex());
		// A background is identified by the drawable resource it was created from. The chosen
		// button shows its _on drawable and the other button its plain one.
		assertEquals(R.drawable.sex_woman_on, shadowOf(woman.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.sex_man, shadowOf(man.getBackground()).getCreatedFromResId());

		man.performClick();
		assertEquals("man", MainActivity.data.getCurrent_sex());
		assertEquals(R.drawable.sex_man_on, shadowOf(man.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.sex_woman, shadowOf(woman.getBackground()).getCreatedFromResId());

		activity.findViewById(R.id.btn_next).performClick();
		// Robolectric does not open the new screen; it records the intent, and
		// getNextStartedActivity returns it.
		assertEquals(PicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
