/*
 * Runs a camera preview and takes a picture on tap. It crops the picture to a band set by screen
 * proportions and frame, saves the crop as a JPEG and compares it with nine bundled reference
 * drawables. The surface callbacks own the camera: surfaceCreated opens it, surfaceChanged sets
 * its parameters and starts the preview, and surfaceDestroyed releases it. isPreview tracks
 * whether the preview is running and gates the shutter button. The number in the best match's name
 * becomes the age in MainActivity.data, and ResultActivity then opens with the saved file's path.
 */
package com.zalmefen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.util.ImageTools;
import com.util.PictureContrast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class PicActivity extends Activity implements SurfaceHolder.Callback {

	private static final String tag = "PartialPhoto";
	private boolean isPreview = false;//是否在浏览状态
	private SurfaceView mPreviewSV = null;//提供给用户，在屏幕上实时显示拍摄的照片
	private DrawImageView mDrawIV = null;//自己顶一个的画图类，在画布上绘制矩形（表示要截取图片的范围）
	private SurfaceHolder mySurfaceHolder = null;
	private ImageButton mPhotoImgBtn = null;//拍摄照片的按钮
	private ImageButton btnAdd = null;
	private ImageButton btnMinus = null;
	private ImageButton cancel = null;
	private Camera myCamera = null;
	/**
	 * Holds the most recently decoded picture; each capture replaces it.
	 */
	private Bitmap mBitmap = null;
	private Camera.AutoFocusCallback myAutoFocusCallback = null;
	/**
	 * Moves the crop band's top edge up by screenHeight/30 per step, so the crop grows taller by
	 * twice that amount.
	 */
	public static int frame = 0;

	@SuppressLint("WrongCall")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏显示
		setContentView(R.layout.activity_pic);	
		mPreviewSV = findViewById(R.id.previewSV);		
		mPreviewSV.setZOrderOnTop(false);	
		mySurfaceHolder = mPreviewSV.getHolder();//获取SurfaceView的控制器对象
		mySurfaceHolder.setFormat(PixelFormat.OPAQUE);
		mySurfaceHolder.addCallback(this);//为SurfaceHolder添加callback事件			
		mDrawIV = findViewById(R.id.drawIV);
		Canvas canvas = new Canvas();//新建画布		
		// Calling onDraw directly fills DrawImageView's static screen and square fields before the
		// first layout pass.
		mDrawIV.onDraw(canvas);//开始在画布上画图，画的是mDrawIV对应OnDraw（）函数类的实例
		
		//返回按钮
		cancel = findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Starts a new ChoiceActivity instead of finishing this one.
				Intent intent = new Intent(PicActivity.this, ChoiceActivity.class);
				startActivity(intent);	
			}
		});

		// Only logs the focus result; nothing waits on it.
		myAutoFocusCallback = new Camera.AutoFocusCallback() {
			@Override
			public void onAutoFocus(boolean success, Camera arg1) {
				if (success)
					Log.i(tag, "myAutoFocusCallback: success...");
				else
					Log.i(tag, "myAutoFocusCallback: failure");
			}
		};
		
		mPhotoImgBtn = findViewById(R.id.takephoto);
		mPhotoImgBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pictures are taken only while the preview is running and a camera is open; taking
				// one stops the preview, so a second tap waits for the picture.
				if ((isPreview == true) && (myCamera != null)) {
					isPreview = false;
					myCamera.takePicture(null, null, myJpegCallback);
				}
			}
		});
	}

	Camera.PictureCallback myJpegCallback = new Camera.PictureCallback() {
		public void onPictureTaken(byte[] data, Camera camera) {
			Log.i(tag, "myJpegCallback:onPictureTaken...");
			if (data != null) {
				mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);// 创建一个bitmap对象
				// In portrait the picture is turned 90 degrees, as the preview is.
				if (getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_0) {
					Matrix matrix = new Matrix();
					matrix.postRotate(90);
					mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
				}
				// The preview stops after a picture and is started again below, once the crop is
				// made.
				myCamera.stopPreview();
				isPreview = false;
			}
			// Crop coordinates are in the overlay view's size, because the picture is scaled to
			// that size first.
			int screenWidth = mDrawIV.getWidth();
			int screenHeight = mDrawIV.getHeight();

			int dw = screenWidth / 10; // 按屏幕尺寸的比例确定裁剪框位置
			// For a 1080x1920 view with frame 0, dw = 108 and dh = 800, giving an 864x320 crop at
			// (108,800). With frame 1, dh = 736 and the crop is 864x448.
			int dh = (screenHeight * 5) / 12 - frame * screenHeight / 30;

			int cropWidth = screenWidth - dw * 2;
			int cropHeight = screenHeight - dh * 2;

			// Scaling to the view size stretches the picture when its aspect ratio differs from
			// the view's.
			Bitmap tempbitmap = Bitmap.createScaledBitmap(mBitmap,screenWidth, screenHeight, true);
			Bitmap b = Bitmap.createBitmap(tempbitmap, dw, dh, cropWidth, cropHeight);
			myCamera.startPreview();
			isPreview = true;
			if (b != null) {
				String uriString = saveJpeg(b);
				// A failed save ends the capture here; the preview has already been restarted.
				if (uriString == null)
					return;
				// The crop is read back from the saved file and shrunk to 200x200 before the
				// comparisons.
				Bitmap bb = BitmapFactory.decodeFile(uriString);
				Bitmap zoomed = ImageTools.zoomBitmap(bb, 200, 200);
				bb.recycle();
				//与字典中的图片进行相似度对比
				String[] dic={"n_21","n_22","n_25","n_32","n_35","n_36","n_45","n_53","n_61"};
				int max_index=0;
				double temp_max_similar=0;
				// Only a strictly greater similarity replaces the best, so ties keep the earlier
				// entry. If no similarity exceeds 0, the first entry, n_21, is kept.
				for(int j=0;j<dic.length;j++){
					int resourceId = getResources().getIdentifier(dic[j], "drawable","com.zalmefen");
					Bitmap bitmapDic =  BitmapFactory.decodeResource(getResources(), resourceId);
					double similar=PictureContrast.similarity(zoomed, bitmapDic);
					if(similar>temp_max_similar){
						temp_max_similar=similar;
						max_index=j;
					}
				}
				Toast.makeText(PicActivity.this, "max_index"+max_index, Toast.LENGTH_LONG).show();
				
				if(max_index==-1){
					
						MainActivity.data.setAge_result(20);
				}else{
					// The age is the digits after the last underscore; for example, "n_35" gives
					// 35.
					String path=dic[max_index];
					path=path.substring(path.lastIndexOf("_") + 1);
						MainActivity.data.setAge_result(Integer.parseInt(path));
					
				}
				Intent intent = new Intent(PicActivity.this, ResultActivity.class);
				// The extra is the saved path with the external storage root removed, such as
				// "/zalmefen/<millis>.jpg". ResultActivity puts the root back in front.
				intent.putExtra("photopath", uriString.substring(Environment.getExternalStorageDirectory().getAbsolutePath().length()));
				startActivity(intent);	
			
			}
		}
	};	

	/**
	 * Reconfigures the camera for the new surface and restarts the preview. The picture size is
	 * set to the overlay view's size.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Log.i(tag, "SurfaceHolder.Callback:surfaceChanged!");
		if (isPreview) {
			myCamera.stopPreview();
		}
		if (myCamera != null) {
			Camera.Parameters myParam = myCamera.getParameters();
			myParam.setPictureFormat(ImageFormat.JPEG);
			int screenWidth = mDrawIV.getWidth();
			int screenHeight = mDrawIV.getHeight();
			myParam.setPictureSize(screenWidth, screenHeight);
			
			// In portrait (rotation 0) the display is turned 90 degrees and the preview width and
			// height are swapped to match.
			if(getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_0)
            {
				//代表垂直屏幕
                //竖屏，需要将预览旋转90度
                myCamera.setDisplayOrientation(90);
                myParam.setPreviewSize(height, width);
            }
            else
            {
                myParam.setPreviewSize(width, height);
            }
			
			// If the camera rejects the parameters, the error is only printed and the preview
			// still starts.
			try {
				myCamera.setParameters(myParam);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			myCamera.startPreview();
			// Autofocus is requested once, each time the preview starts.
			myCamera.autoFocus(myAutoFocusCallback);
			isPreview = true;
		}
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// Opens the default camera and binds its preview to this activity's surface. On a binding
		// failure the camera is released and left null, which both the shutter button and
		// surfaceChanged check.
		myCamera = Camera.open();
		try {
			myCamera.setPreviewDisplay(mySurfaceHolder);
			Log.i(tag, "SurfaceHolder.Callback: surfaceCreated!");
		} catch (IOException e) {
			if (myCamera != null) {
				myCamera.release();
				myCamera = null;
				e.printStackTrace();
			}
		}
	}
	
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.i(tag, "SurfaceHolder.Callback: surface Destroyed");
		// Releasing the camera frees it for other users; setting myCamera to null makes later
		// callbacks skip it.
		if (myCamera != null) {
			myCamera.setPreviewCallback(null);
			myCamera.stopPreview();
			isPreview = false;
			myCamera.release();
			myCamera = null;
		}
	}

	/**
	 * Saves into an "zalmefen" folder under external storage, named by the current time in
	 * milliseconds. Returns null if the write failed.
	 */
	public String saveJpeg(Bitmap bm) {
		//在外部存储根目录下建立age_predict目录
		String dirName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "zalmefen" + File.separator;
		File myCaptureDir = new File(dirName);
		// mkdir creates only this last folder, so the storage root must already exist.
		if (!myCaptureDir.exists()) 
			myCaptureDir.mkdir();
		// Files are named by the current millisecond, so two saves in the same millisecond write
		// the same file.
		long dataTake = System.currentTimeMillis();
		String jpegName = dirName + dataTake + ".jpg";
		try {
			FileOutputStream fout = new FileOutputStream(jpegName);
			BufferedOutputStream bos = new BufferedOutputStream(fout);
			// 100 is the highest JPEG quality.
			bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
			Log.i(tag, "saveJpeg: storage completed!");
		} catch (IOException e) {
			Log.i(tag, "saveJpeg: storage failed!");
			e.printStackTrace();
			return null;
		}
		return jpegName;
	}
}
