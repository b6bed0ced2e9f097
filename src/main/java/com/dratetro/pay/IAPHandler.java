/*
 * Shows each message's obj as a short toast and ignores what. The handler is bound to the
 * context's main looper, so a message sent from any thread is shown on the UI thread. obj must be
 * a String, or the cast throws.
 */
package com.dratetro.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows the player the text that IAPListener sends with an init (10000) or billing (10001) result.
 */
public class IAPHandler extends Handler {
	private Context context;

	public IAPHandler(Context context) {
		super(context.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
