package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the share SDK's settings: the platforms on the board and the login handlers. */
public class UMShareConfig {
	static final UMShareConfig SHARED = new UMShareConfig();
	final Set<String> platforms = new LinkedHashSet<String>();
	private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<Integer, UMSsoHandler>();

	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandlers.put(handler.requestCode, handler);
		platforms.add(handler.platform);
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return ssoHandlers.get(requestCode);
	}

	/**
	 * The app id is ignored and only the board name is kept; the real SDK uses it to share through
	 * WeiXin.
	 */
	public UMWXHandler supportWXPlatform(Context context, String appId, String contentUrl) {
		platforms.add("WeiXin");
		return new UMWXHandler();
	}

	public UMWXHandler supportWXCirclePlatform(Context context, String appId, String contentUrl) {
		platforms.add("WeiXin circle");
		return new UMWXHandler();
	}

	public void supportQQPlatform(Activity activity, String targetUrl) {
		platforms.add("QQ");
	}
}
