/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * Hears the phone's report on the activation SMS and answers init's message: 1000 when it was
 * sent, and the SDK is activated from then on; 1104 when it was not.
 */
package mm.sms.purchasesdk.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import mm.sms.purchasesdk.PurchaseCode;

public class SMSReceiver extends BroadcastReceiver {
	static final String SENT_ACTION = "mm.sms.purchasesdk.ACTIVATION_SENT";
	private static Message answer;

	public static void a(Message message) {
		answer = message;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		context.unregisterReceiver(this);
		boolean sent = getResultCode() == Activity.RESULT_OK;
		if (sent) {
			a.activate(context);
		}
		answer.arg1 = sent ? PurchaseCode.INIT_OK : PurchaseCode.NOT_ACTIVATED;
		answer.sendToTarget();
	}
}
