package com.umeng.socialize.controller;

import android.content.Context;

/** Stand-in for the share SDK's Laiwang platforms. */
public class UMLWService {
	/**
	 * Credentials are ignored here, unlike the real SDK, which shares through Laiwang.
	 */
	public static UMLWHandler supportLWPlatform(Context context, String appId, String appSecret, String targetUrl) {
		UMShareConfig.SHARED.platforms.add("Laiwang");
		return new UMLWHandler();
	}

	public static UMLWHandler supportLWDynamicPlatform(Context context, String appId, String appSecret,
			String targetUrl) {
		UMShareConfig.SHARED.platforms.add("Laiwang dynamic");
		return new UMLWHandler();
	}
}
