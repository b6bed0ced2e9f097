package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the purchase SDK. It takes no money: init succeeds, and every order finishes
 * unpaid with NOT_PAID after logging its pay code.
 */
public class Purchase {
	public static final int INIT_OK = 100;
	public static final int NOT_PAID = 402;
	private static final String TAG = "Purchase";
	private static Purchase instance;

	protected Purchase() {
	}

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, int count, String userData, boolean needPassword,
			OnPurchaseListener listener) {
		Log.i(TAG, "order " + payCode);
		listener.onBillingFinish(NOT_PAID, new HashMap());
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case NOT_PAID:
			return "未付款";
		default:
			return "未知结果 " + code;
		}
	}
}
