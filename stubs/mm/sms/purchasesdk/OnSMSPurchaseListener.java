/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
	void onBillingFinish(int statusCode, HashMap info);

	void onInitFinish(int statusCode);
}
