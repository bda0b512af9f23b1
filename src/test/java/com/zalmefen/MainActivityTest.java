/*
 * Confirms that the package's launch intent names MainActivity. It then taps start and mytest and
 * checks that they record starts of ChoiceActivity and TestActivity.
 */
package com.zalmefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensHomeWhoseButtonsOpenChoiceAndTest() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalmefen");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		activity.findViewById(R.id.start).performClick();
		assertEquals(ChoiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.mytest).performClick();
		// getNextStartedActivity removes the intent it returns, so this call sees only the intent
		// from the mytest tap.
		assertEquals(TestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
