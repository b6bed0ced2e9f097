/*
 * Static billing front end called by the native game. initializeApp sets up the purchase SDK once.
 * doBilling sends a numeric fee index either straight to an order or through a confirmation dialog
 * first. All routing goes through payHandler, so dialogs and orders run on the thread whose looper
 * created it. The fee index is kept in a static field between the request and the handler, so a
 * second request made before the first is handled overwrites it. Results reach native code through
 * onResult: 1 for success, 0 for failure or cancellation.
 */
package com.dratetro.pay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

import mm.purchasesdk.Purchase;

public class NTPayInterface {
	public static Purchase purchase;
	private static Context mContext;
	private static IAPListener mListener;
	/**
	 * Guards initializeApp so the SDK, listener and context are set only once. Until it is true,
	 * doBilling answers every request with onResult(0).
	 */
	private static boolean sInit = false;
	private static String mPay = null;
	public final static int PAY_BUY = 0x1002;
	public final static int PAY_BUY_2 = 0x1003;
	private static int mFeeIndex = -1;

	public static void initializeApp(Context context, String appid, String appKey){
		if (!sInit) {
			mContext = context;
			IAPHandler iapHandler = new IAPHandler(mContext);
			mListener = new IAPListener(mContext, iapHandler);
			purchase = Purchase.getInstance();
			
			purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
			
			purchase.init(mContext, mListener);
			sInit = true;
}

	}
	public static void doBilling(String pFeeIndex, int nMoney, String pDesc, boolean isRepeated) {		
		if (!sInit){
			onResult(0);
		} else {		
				// A non-numeric index throws NumberFormatException here. That happens before any
				// message is sent, and no onResult call is made.
				mFeeIndex = Integer.parseInt(pFeeIndex);
				// these items ask for confirmation before ordering
				if (mFeeIndex == 10 || mFeeIndex == 7||mFeeIndex == 8||mFeeIndex == 9) {										
					Message msg = payHandler.obtainMessage(PAY_BUY);
					msg.sendToTarget();	
				}
				else {
					Message msg = payHandler.obtainMessage(PAY_BUY_2);
					msg.sendToTarget();
				}				
		}
	}
	/**
	 * Created without an explicit looper, so it binds to the looper of the thread that initialises
	 * this class.
	 */
	private static Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case PAY_BUY:
				showConfirmDialog();
				break;
			case PAY_BUY_2:
				try
				   {
				       // The extra 0 keeps codes the same length, e.g. fee index 7 gives "30000897977307"
				       // and fee index 10 gives "30000897977310".
				       if(mFeeIndex<10)
				       {
				   purchase.order(mContext, "3000089797730"+mFeeIndex, 1, "0", true, mListener);
				       }
					else {
						purchase.order(mContext, "300008979773"+mFeeIndex, 1, "0", true, mListener);
					}
				   }
				   catch(Exception e) {
					  // Any exception from order is reported as failure. Otherwise the result
					  // arrives later through IAPListener.onBillingFinish.
					  onResult(0);
				   }
				break;
			}
		}
	};
	
	/**
	 * Only reached for fee index 7 to 10, the only ids that get a message.
	 */
	protected static void showConfirmDialog() {
		// The message is chosen from the static fee index at the moment the dialog is built.
		xc_payDialog.Builder builder = new xc_payDialog.Builder(mContext);
		if (mFeeIndex == 10) {
		builder.setMessage("花费0.01元激活游戏,点击确定购买,取消不购买");		
		}
		else if (mFeeIndex == 7) {
			builder.setMessage("花费2元购买火箭,点击确定购买,取消不购买");		
		}
		else if (mFeeIndex == 8) {
			builder.setMessage("花费2元购买盾牌,点击确定购买,取消不购买");		
		}
		else if (mFeeIndex == 9) {
			builder.setMessage("花费6元购买超级火箭,点击确定购买,取消不购买");		
		}
		builder.setTitle("提示");
		builder.setPositiveButton("购买",
				new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Confirming takes the same ordering path as unconfirmed items, using the current
				// fee index.
				Message msg = payHandler.obtainMessage(PAY_BUY_2);
				msg.sendToTarget();
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Cancelling reports 0, the same as a failed order, and no order is placed.
				onResult(0);
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	/**
	 * Implemented in the native library. Callers here pass 1 for a successful order and 0 for
	 * every failure or cancellation.
	 */
	public static native void onResult(int nMark);

	public static void moreGame(Context context) {
	}

	public static int getShowMode() {
		// Constant 2. This method and the helpers below only return fixed values or do nothing.
		return 2;
	}

	public static void exit(Context context) {

	}

	public static String getSDKVersion() {
		return "";
	}

	public static void onEvent(Context context, String key, String value,
			Map map) {
	}

	public static boolean isMusicEnabled() {
		return true;
	}

}
