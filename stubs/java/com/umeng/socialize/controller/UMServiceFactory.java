package com.umeng.socialize.controller;

/** Stand-in for the share SDK's factory of share services. */
public class UMServiceFactory {
	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return new UMSocialService();
	}
}
