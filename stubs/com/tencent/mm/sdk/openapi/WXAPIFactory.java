/* Stand-in for the WeChat SDK: no registry serves it and the WeChat app cannot run here. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			public boolean registerApp(String id) {
				return true;
			}

			// Prints rather than sends to WeChat, unlike the SDK.
			public boolean sendReq(SendMessageToWX.Req req) {
				WXMediaMessage msg = req.message;
				System.out.println("WeChat sendReq: scene=" + req.scene + " transaction=" + req.transaction
						+ " title=" + msg.title + " link=" + msg.mediaObject.webpageUrl + " thumb="
						+ (msg.thumbData == null ? "none" : msg.thumbData.length + " bytes"));
				return true;
			}
		};
	}
}
