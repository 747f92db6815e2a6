/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * One request of the game: who hears its answer, and the paycode it orders.
 */
package mm.sms.purchasesdk;

public class b_2 {
	public final OnSMSPurchaseListener listener;
	public final String paycode;

	b_2(OnSMSPurchaseListener listener, String paycode) {
		this.listener = listener;
		this.paycode = paycode;
	}
}
