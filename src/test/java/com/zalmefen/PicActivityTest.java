/*
 * Replaces Camera.takePicture with a shadow that keeps the jpeg callback until the test delivers a
 * JPEG it built. The tests then drive PicActivity with and without a ready preview. They check the
 * saved file, the age written to MainActivity.data and the cancel route. They also check that the
 * screen keeps working after a failed save and a repeated tap.
 */
package com.zalmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PicActivityTest.ShadowPhotoCamera.class)
public class PicActivityTest {

	/**
	 * The device's part: a landscape sensor whose capture ends when the test hands its JPEG to the
	 * jpeg callback; a second takePicture before that fails, as on a device.
	 */
	@Implements(Camera.class)
	public static class ShadowPhotoCamera extends ShadowCamera {
		/**
		 * The bytes the next deliver passes to the callback. The field is static, so the test sets
		 * it without a reference to the shadow instance.
		 */
		static byte[] photo;
		/**
		 * The jpeg callback of the capture in progress, or null when none is waiting.
		 */
		static Camera.PictureCallback pending;

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			if (pending != null) {
				throw new RuntimeException("takePicture failed");
			}
			pending = jpeg;
		}

		static void deliver() {
			Camera.PictureCallback jpeg = pending;
			// pending is cleared before the callback runs, so a takePicture made from inside the
			// callback is accepted. With nothing pending, deliver does nothing and the test sees
			// no started activity.
			pending = null;
			if (jpeg != null) {
				jpeg.onPictureTaken(photo, null);
			}
		}
	}

	/** A 160x120 sensor picture of one colour, with a middle column band of another. */
	private static byte[] jpegOf(int color, int band) {
		Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		int[] pixels = new int[40 * 120];
		Arrays.fill(pixels, band);
		// Stride 40 starting at x = 60 writes columns 60 to 99 of the 160, which is the middle
		// quarter on all 120 rows.
		bitmap.setPixels(pixels, 0, 40, 60, 0, 40, 120);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Sets the picture, taps the shutter and completes the capture. It returns the intent started
	 * in response, or null if none was started.
	 */
	private static Intent takePhoto(PicActivity activity, int color, int band) {
		ShadowPhotoCamera.photo = jpegOf(color, band);
		activity.findViewById(R.id.takephoto).performClick();
		ShadowPhotoCamera.deliver();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Robolectric never creates the preview surface itself, so every registered SurfaceHolder
	 * callback is fired by hand. The size is 320x470, taller than wide, so the screen is in
	 * portrait.
	 */
	private static PicActivity startPreview() {
		PicActivity activity = Robolectric.buildActivity(PicActivity.class).setup().get();
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) activity.findViewById(R.id.previewSV)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.OPAQUE, 320, 470);
		}
		return activity;
	}

	@Test
	public void photoIsSavedAndMatchedToTheNearestReference() {
		PicActivity activity = Robolectric.buildActivity(PicActivity.class).setup().get();
		// No surface callbacks have run yet, so a tap starts nothing.
		assertNull(takePhoto(activity, Color.rgb(160, 96, 32), Color.rgb(160, 96, 32)));

		activity = startPreview();

		Intent result = takePhoto(activity, Color.rgb(160, 96, 32), Color.rgb(160, 96, 32));
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(45, MainActivity.data.getAge_result());
		String photopath = result.getStringExtra("photopath");
		// photopath is relative to the external storage root, and the next line joins the two to
		// find the file.
		assertTrue(photopath, photopath.startsWith("/zalmefen/") && photopath.endsWith(".jpg"));
		assertTrue(new File(Environment.getExternalStorageDirectory() + photopath).isFile());

		takePhoto(activity, Color.rgb(32, 224, 32), Color.rgb(32, 224, 32));
		// An all-green picture records age 22 instead of 45, so the recorded age depends on the
		// photo.
		assertEquals(22, MainActivity.data.getAge_result());

		// In portrait the sensor's column band is the screen's row band that the crop takes.
		takePhoto(activity, Color.rgb(32, 224, 32), Color.rgb(160, 96, 32));
		// The green frame with a brown band gives the same age as the all-brown picture, so the
		// green outside the band plays no part in the match.
		assertEquals(45, MainActivity.data.getAge_result());

		activity.findViewById(R.id.cancel).performClick();
		// cancel records a start of ChoiceActivity.
		assertEquals(ChoiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void secondTapAndFailedSaveLeaveTheScreenWorking() throws Exception {
		PicActivity activity = startPreview();
		// A file where the photo folder should be makes the save fail.
		File folder = new File(Environment.getExternalStorageDirectory(), "zalmefen");
		// createNewFile returns true only if nothing named zalmefen existed, so the test starts
		// from empty storage.
		assertTrue(folder.createNewFile());
		// The failed save starts no activity. deliver has already cleared pending, so the next
		// capture can begin.
		assertNull(takePhoto(activity, Color.WHITE, Color.WHITE));
		// With the file gone the next save can create the folder.
		assertTrue(folder.delete());

		// This tap leaves a capture pending. The tap inside takePhoto would make the shadow throw
		// if it reached takePicture, so the screen has to cope with it. deliver then completes
		// this first capture.
		activity.findViewById(R.id.takephoto).performClick();
		assertEquals(ResultActivity.class.getName(), takePhoto(activity, Color.WHITE, Color.WHITE).getComponent().getClassName());
	}
}
