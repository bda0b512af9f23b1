/* Stand-in for the WeChat SDK: no registry serves it and the WeChat app cannot run here. */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	boolean registerApp(String appId);

	/** Hands the request to WeChat; the stand-in prints it on one line. */
	boolean sendReq(SendMessageToWX.Req req);
}
