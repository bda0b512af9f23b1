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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PicActivityTest.ShadowPhotoCamera.class)
public class PicActivityTest {

	/** The device's part: the camera hands the test's JPEG to the jpeg callback. */
	@Implements(Camera.class)
	public static class ShadowPhotoCamera extends ShadowCamera {
		static byte[] photo;

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			jpeg.onPictureTaken(photo, null);
		}
	}

	private static byte[] jpegOf(int color) {
		Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	private static Intent takePhoto(PicActivity activity, int color) {
		ShadowPhotoCamera.photo = jpegOf(color);
		activity.findViewById(R.id.takephoto).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void photoIsSavedAndMatchedToTheNearestReference() {
		PicActivity activity = Robolectric.buildActivity(PicActivity.class).setup().get();
		assertNull(takePhoto(activity, Color.rgb(160, 96, 32)));

		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) activity.findViewById(R.id.previewSV)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.OPAQUE, 320, 470);
		}

		Intent result = takePhoto(activity, Color.rgb(160, 96, 32));
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(45, MainActivity.data.getAge_result());
		String photopath = result.getStringExtra("photopath");
		assertTrue(photopath, photopath.startsWith("/zalmefen/") && photopath.endsWith(".jpg"));
		assertTrue(new File(Environment.getExternalStorageDirectory() + photopath).isFile());

		takePhoto(activity, Color.rgb(32, 224, 32));
		assertEquals(22, MainActivity.data.getAge_result());

		activity.findViewById(R.id.cancel).performClick();
		assertEquals(ChoiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
