package com.umeng.socialize.controller;

import android.content.Context;

/** Stand-in for the share SDK's Yixin platform, or Yixin circle. */
public class UMYXHandler {
	private final String platform;
	boolean loadingDialog = true;

	public UMYXHandler(Context context, String appId) {
		this(context, appId, false);
	}

	/**
	 * The app id is ignored here, unlike the real Yixin SDK.
	 */
	public UMYXHandler(Context context, String appId, boolean circle) {
		platform = circle ? "Yixin circle" : "Yixin";
	}

	public void enableLoadingDialog(boolean enabled) {
		loadingDialog = enabled;
	}

	public void addToSocialSDK() {
		UMShareConfig.SHARED.platforms.add(platform);
	}
}
