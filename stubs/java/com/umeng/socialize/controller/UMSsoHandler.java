package com.umeng.socialize.controller;

import android.content.Intent;
import android.util.Log;

/** Stand-in for the share SDK's platform login: it writes the result that comes back to the log. */
public class UMSsoHandler {
	public final String platform;
	public final int requestCode;

	protected UMSsoHandler(String platform, int requestCode) {
		this.platform = platform;
		this.requestCode = requestCode;
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		Log.i("UMSsoHandler", platform + " login: request " + requestCode + ", result " + resultCode);
	}
}
