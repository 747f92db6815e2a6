/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * The authentication of this app, which an order needs.
 */
package mm.sms.purchasesdk.a;

public class a {
	public boolean authenticated = false;
}
