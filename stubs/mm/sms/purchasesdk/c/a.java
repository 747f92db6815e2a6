/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * The step the SDK is at: 1 init, 2 authenticate.
 */
package mm.sms.purchasesdk.c;

public class a {
	public static int d;

	/** Logs the start of step d. */
	public static void b() {
		mm.sms.purchasesdk.e.d.b("SMSPurchase", "step " + d + " starts");
	}
}
