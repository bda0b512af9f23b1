/*
 * Starts ResultActivity with a photopath extra. It checks the age text, the decoded photo, the
 * share request printed to System.out and that btn_cf finishes the screen. With a missing file,
 * the text still shows but there is no picture and the share carries no thumbnail.
 */
package com.zalmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	private static ResultActivity start(String photopath) {
		// The path is relative to external storage, in the form PicActivity produces.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("photopath", photopath);
		return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
	}

	private static Bitmap shown(ResultActivity activity) {
		// The photo is read from the view with id btn_sex. For a missing file the test expects a
		// BitmapDrawable with a null bitmap; a null drawable would throw NullPointerException
		// here.
		return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.btn_sex)).getDrawable()).getBitmap();
	}

	/** What the WeChat stand-in prints when share is tapped. */
	private static String share(ResultActivity activity) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes println reach the buffer at once. finally puts the real stream back even
		// if the click throws.
		System.setOut(new PrintStream(printed, true));
		try {
			activity.findViewById(R.id.share).performClick();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void showsAgeAndPhotoSharesToTimelineAndCloses() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "zalmefen");
		dir.mkdirs();
		Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(0xff3366cc);
		try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.jpg"))) {
			photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		MainActivity.data.setCurrent_sex("woman");
		// No earlier screen runs, so the sex and age are set directly in the shared data.
		MainActivity.data.setAge_result(36);

		ResultActivity activity = start("/zalmefen/photo.jpg");
		// The text embeds the age 36 taken from the shared data.
		assertEquals("你的年龄大约为：36岁", ((TextView) activity.findViewById(R.id.txt_age)).getText().toString());
		// Width 80 matches the file, so the photo is shown at full size.
		assertEquals(80, shown(activity).getWidth());
		String request = share(activity);
		// (?s) lets the pattern span the trailing newline from println. Scene 1 is the timeline.
		// The transaction is webpage followed by digits, the title contains 36岁, and the thumbnail
		// is a byte count.
		assertTrue(request, request.matches("(?s)WeChat sendReq: scene=1 transaction=webpage\\d+ title=\\S*36岁\\S* link=http://\\S+ thumb=\\d+ bytes\n"));
		activity.findViewById(R.id.btn_cf).performClick();
		assertTrue(activity.isFinishing());

		ResultActivity missing = start("/zalmefen/none.jpg");
		assertEquals("你的年龄大约为：36岁", ((TextView) missing.findViewById(R.id.txt_age)).getText().toString());
		assertNull(shown(missing));
		// thumb=none is printed when thumbData is null.
		assertTrue(share(missing).endsWith(" thumb=none\n"));
	}
}
