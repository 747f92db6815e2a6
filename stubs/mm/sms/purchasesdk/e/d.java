/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * The SDK's log.
 */
package mm.sms.purchasesdk.e;

import android.util.Log;

public class d {
	public static void b(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void c(String tag, String msg) {
		Log.e(tag, msg);
	}
}
