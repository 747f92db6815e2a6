/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * The status codes: 1000 ready, 1001 paid, 1101 no context, 1104 not activated, 1202 authenticated,
 * 1205 no app info, 1206 not paid.
 */
package mm.sms.purchasesdk;

public class PurchaseCode {
	public static final int INIT_OK = 1000;
	public static final int ORDER_OK = 1001;
	public static final int INIT_NO_CONTEXT = 1101;
	public static final int NOT_ACTIVATED = 1104;
	public static final int AUTH_OK = 1202;
	public static final int AUTH_NO_APPINFO = 1205;
	public static final int ORDER_NOT_PAID = 1206;
	private static int statusCode;

	public static void setStatusCode(int code) {
		statusCode = code;
	}

	public static int getStatusCode() {
		return statusCode;
	}
}
