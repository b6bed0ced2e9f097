package com.umeng.socialize.controller;

/** Stand-in for the share SDK's Laiwang platform: it keeps the title and sender of what is shared. */
public class UMLWHandler {
	String title;
	String messageFrom;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setMessageFrom(String messageFrom) {
		this.messageFrom = messageFrom;
	}
}
