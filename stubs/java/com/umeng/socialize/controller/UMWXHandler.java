package com.umeng.socialize.controller;

/** Stand-in for the share SDK's WeiXin platform: it keeps the title of what is shared. */
public class UMWXHandler {
	String title;

	public void setWXTitle(String title) {
		this.title = title;
	}

	public void setCircleTitle(String title) {
		this.title = title;
	}
}
