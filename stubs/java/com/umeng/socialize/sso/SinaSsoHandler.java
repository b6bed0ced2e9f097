package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

/** Stand-in for the share SDK's Sina login. */
public class SinaSsoHandler extends UMSsoHandler {
	public SinaSsoHandler() {
		super("Sina", 5001);
	}
}
