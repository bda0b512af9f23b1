/*
 * Asks the package manager for the app's launch intent, builds that activity through Robolectric's
 * full lifecycle, and prints its view tree. The tree prints depth first, one line per view,
 * indented two spaces per level, with the id name, any text and any content description.
 */
package com.zalmefen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, and prints what its first screen shows. Run it with
 * mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.zalmefen");
		// The class is found by the name in the intent's component. asSubclass throws
		// ClassCastException if that class is not an Activity.
		Class<?> launcher = Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
		System.out.println("Started " + launcher.getName());
		// android.R.id.content is the frame that holds the layout given to setContentView, so the
		// printout starts at the app's own views.
		print(activity.findViewById(android.R.id.content), "");
	}

	private void print(View view, String indent) {
		// getResourceEntryName gives the id's short name, such as start for R.id.start. A view
		// without an id adds nothing to its line.
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		// Button extends TextView, so button labels print too.
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String description = view.getContentDescription() == null ? "" : " [" + view.getContentDescription() + "]";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + description);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
