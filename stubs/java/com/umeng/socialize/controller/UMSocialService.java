package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the share SDK's share service. It posts nothing: openShare shows a board with the
 * share text, the share image and the platforms configured so far.
 */
public class UMSocialService {
	private String content;
	private UMImage media;

	public UMShareConfig getConfig() {
		return UMShareConfig.SHARED;
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setShareMedia(UMImage media) {
		this.media = media;
	}

	public void openShare(Activity activity, boolean forceStaticSSO) {
		new AlertDialog.Builder(activity).setTitle(content).setIcon(media.resId)
				.setItems(UMShareConfig.SHARED.platforms.toArray(new String[0]), null).show();
	}
}
