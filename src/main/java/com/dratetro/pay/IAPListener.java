/*
 * Receives purchase SDK callbacks and turns init completion and billing completion into messages
 * on the IAPHandler. Billing outcomes are also reported to the native game through
 * NTPayInterface.onResult. The other lifecycle callbacks do nothing.
 */
package com.dratetro.pay;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import cocos2d.LeapToJump.org.LeapToJump;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	
	private IAPHandler iapHandler;

	private LeapToJump context;
	public IAPListener( Context context,
			IAPHandler iapHandler) {
		super();
		// The cast throws ClassCastException unless the context is the game activity.
		// NTPayInterface passes the context it received in initializeApp.
		this.context = (LeapToJump) context;		
		this.iapHandler = iapHandler;
	}
	
	public void onAfterApply() {
		
	}
	
	public void onAfterDownload() {	
		
	}
	
	public void onBeforeApply() {	
		
	}
	
	public void onBeforeDownload() {
		
	}

	public void onBillingFinish(int code, HashMap info) {	
		String msg = "";
		// Codes 102 and 1001 both count as success and report 1. Any other code reports 0, and the
		// SDK's reason text for that code goes into the message.
		if (code == 102 || code == 1001) {
			msg = "订购结果：订购成功。";	
				NTPayInterface.onResult(1);		
		} else {
			msg = "订购失败" + Purchase.getReason(code);	
			NTPayInterface.onResult(0);
		}

		// 10001 marks a billing result, and 10000 an init result; the two must stay
		// distinct.
		Message message = iapHandler.obtainMessage(10001);
		
		message.obj = msg;
		message.sendToTarget();
		
	}

	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		Message message = iapHandler.obtainMessage(10000);
		// The reason text is sent for every init code, success included.
		String msg = "" + Purchase.getReason(code);
		message.obj = msg;
		message.sendToTarget();
		
	}

	public void onQueryFinish(int code, HashMap info) {
		
	}

	public void onUnsubscribeFinish(int code) {
		
	}
};
