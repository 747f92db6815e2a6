/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * Authenticates the app: it passes when setAppInfo got a non-empty id and key.
 */
package mm.sms.purchasesdk.b;

import mm.sms.purchasesdk.PurchaseCode;
import mm.sms.purchasesdk.e.c;

public class a {
	public static boolean a(mm.sms.purchasesdk.a.a auth) {
		auth.authenticated = c.p() != null && !c.p().isEmpty() && c.o() != null && !c.o().isEmpty();
		if (!auth.authenticated) {
			PurchaseCode.setStatusCode(PurchaseCode.AUTH_NO_APPINFO);
		}
		return auth.authenticated;
	}
}
