/*
 * Shows the saved crop and the age stored in MainActivity.data. A share button sends a web-page
 * message with the age and a thumbnail to the timeline through the IWXAPI. The close button
 * finishes this activity, returning to the screen beneath it.
 */
package com.zalmefen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.util.RoundImage;
import com.util.ShareUtil;

import java.io.File;

public class ResultActivity extends Activity {

	TextView btn_cf;
	RoundImage btn_sex;
	TextView txt_age;
	private String photopath;//传递过来的图片地址
	private Bitmap bmpDefaultPic;
	private int age;
	TextView share;
	private IWXAPI api;
	/**
	 * Width and height, in pixels, of the shared thumbnail.
	 */
	private int THUMB_SIZE = 50;
	private int THUMB_SIZE2 = 50;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_result);
		photopath = getIntent().getStringExtra("photopath");
		// The API is created and registered on every creation, before any share tap uses it.
		api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true);
		api.registerApp("YOUR_WECHAT_APP_ID");
		
		System.out.println("----------"+photopath);
		// The extra is relative, so the external storage root is put back in front. If the file is
		// missing, bmpDefaultPic stays null and the image view gets no bitmap.
		File file = new File(Environment.getExternalStorageDirectory()+photopath);
		if(file.exists()){ 
			//如果图片存在
			bmpDefaultPic = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+photopath);
		}else{
			System.out.println("图片不存在");
		}
		
		// The age was set by PicActivity, and the sex by ChoiceActivity, which starts it as "man".
		age = MainActivity.data.getAge_result();
		String sex =MainActivity.data.getCurrent_sex();
		txt_age = findViewById(R.id.txt_age);
		txt_age.setText("你的年龄大约为："+age+"岁");
		btn_sex = findViewById(R.id.btn_sex);
		btn_sex.setImageBitmap(bmpDefaultPic);
		
		btn_cf = findViewById(R.id.btn_cf);
		btn_cf.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {				
				finish();
			}
		});
		
		
		System.out.println("age =="+age);
		System.out.println("sex"+sex);
		if(sex.equals("man")){
			if(age==1){
				
			}else if(age>1&&age<=6){
				
			}else if(age>6&&age<=10){
				
			}else if(age>10&&age<=20){
				
			}else if(age>20&&age<=30){
				
			}else if(age>30&&age<=40){
				
			}else if (age>40&&age<=50) {
				
			}else if (age>60) {
				
			}
		}else if(sex.equals("woman")){
			if(age==1){
				
			}else if(age>1&&age<=6){
				
			}else if(age>6&&age<=10){
				
			}else if(age>10&&age<=20){
				
			}else if(age>20&&age<=30){
				
			}else if(age>30&&age<=40){
				
			}else if (age>40&&age<=50) {
				
			}else if (age>50&&age<=60) {
				
			}else if (age>60) {
				
			}
		}
		
		//分享到微信朋友圈
		share = findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = "http://m.apk.hiapk.com";
				WXMediaMessage msg = new WXMediaMessage(webpage);	
				msg.title = "通过\"手心测年龄App\"测得我的年龄是"+age+"岁，你也来试试吧";		
				// If the crop never loaded, scaling throws and the message is sent without a
				// thumbnail.
				try {
					Bitmap thumbBmp = Bitmap.createScaledBitmap(bmpDefaultPic, THUMB_SIZE,THUMB_SIZE2, true);
					//缩略图
					msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true);
				} catch (Exception e) {
				}			
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("webpage");
				req.message = msg;
				// The timeline scene posts to the user's timeline rather than to a single chat.
				req.scene = SendMessageToWX.Req.WXSceneTimeline;		
				api.sendReq(req);
			}
		});
	}

	/**
	 * Builds a transaction id from the type followed by the current milliseconds, such as
	 * "webpage" plus the millisecond count. A null type gives the milliseconds alone.
	 */
	private String buildTransaction(String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
				+ System.currentTimeMillis();
	}
}
