package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the purchase SDK's callbacks, those that Purchase calls. */
public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap info);
}
