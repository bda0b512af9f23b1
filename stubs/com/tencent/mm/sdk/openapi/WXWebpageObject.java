/* Stand-in for the WeChat SDK: no registry serves it and the WeChat app cannot run here. */
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {
	public String webpageUrl;
}
