/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * Activation: checkActive (b) answers 1104 until an activation SMS was sent; a() sends one.
 */
package mm.sms.purchasesdk.sms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.os.Message;
import android.telephony.SmsManager;

import mm.sms.purchasesdk.PurchaseCode;
import mm.sms.purchasesdk.e.c;

public class a {
	private static final String PORT = "10658899";
	private static final String PREFS = "mm.sms.purchasesdk";

	static void activate(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("active", true).apply();
	}

	public int b() {
		boolean active = c.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("active", false);
		return active ? PurchaseCode.INIT_OK : PurchaseCode.NOT_ACTIVATED;
	}

	/** Sends the activation SMS; SMSReceiver answers message when the phone reports on it. */
	public void a(String content, Message message) {
		Context context = c.getContext();
		context.registerReceiver(new SMSReceiver(), new IntentFilter(SMSReceiver.SENT_ACTION),
				Context.RECEIVER_NOT_EXPORTED);
		Intent sent = new Intent(SMSReceiver.SENT_ACTION).setPackage(context.getPackageName());
		SmsManager.getDefault().sendTextMessage(PORT, null, content,
				PendingIntent.getBroadcast(context, 0, sent, PendingIntent.FLAG_IMMUTABLE), null);
	}
}
