/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * Orders a request's paycode and answers through the message: 1001 paid, 1206 not paid.
 */
package mm.sms.purchasesdk.a;

import android.os.Message;

import mm.sms.purchasesdk.PurchaseCode;
import mm.sms.purchasesdk.SMSPurchase;
import mm.sms.purchasesdk.b_2;
import mm.sms.purchasesdk.e.d;

public class b {
	public static void a(a auth, Message answer) {
		d.b("SMSPurchase", "order " + ((b_2) answer.obj).paycode);
		answer.arg1 = auth.authenticated && SMSPurchase.paid ? PurchaseCode.ORDER_OK : PurchaseCode.ORDER_NOT_PAID;
		answer.sendToTarget();
	}
}
