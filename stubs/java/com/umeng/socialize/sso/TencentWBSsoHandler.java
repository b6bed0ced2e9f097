package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

/** Stand-in for the share SDK's Tencent Weibo login. */
public class TencentWBSsoHandler extends UMSsoHandler {
	public TencentWBSsoHandler() {
		super("Tencent Weibo", 5003);
	}
}
