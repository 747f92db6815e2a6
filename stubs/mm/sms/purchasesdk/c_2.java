/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * Checks that the SDK can start.
 */
package mm.sms.purchasesdk;

import android.content.Context;

public class c_2 {
	public static int b(Context context) {
		return context == null ? PurchaseCode.INIT_NO_CONTEXT : PurchaseCode.INIT_OK;
	}
}
