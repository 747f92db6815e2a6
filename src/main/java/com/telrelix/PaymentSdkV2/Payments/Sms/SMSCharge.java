/*
 * Holds one LT charge's values and sends its SMS: confirmSmsCharge checks port and text, fills the
 * text and sends it with a broadcast PendingIntent, and the receiver registered in the constructor
 * learns the outcome. A successful send sets sendOut and LtSmsCharge.hasPay; a failed one only
 * shows a toast, so the player can try again.
 */
package com.telrelix.PaymentSdkV2.Payments.Sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

/**
 * The SMS channel of one LT charge: "{0}" holds the port, "{1}" the text, and every "{i}" in the
 * text is replaced by its value when the SMS is sent.
 */
public class SMSCharge {
	/**
	 * Used by both the intent filter and the sent intent; the receiver is not exported, so the
	 * intent names this app's package to reach it.
	 */
	private static final String SENT_ACTION = "com.telrelix.PaymentSdkV2.Payments.Sms.SMS_SENT";
	private final Activity context;
	private final Map<String, String> values = new HashMap<String, String>();
	private int fee;
	private boolean sendOut = false;

	private final BroadcastReceiver sentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context c, Intent intent) {
			// The result code is the one the SMS service (or the test Host) sends the
			// PendingIntent with; anything but RESULT_OK counts as failed.
			if (getResultCode() == Activity.RESULT_OK) {
				sendOut = true;
				LtSmsCharge.hasPay = true;
			} else {
				Toast.makeText(context, "短信发送失败，请重试", Toast.LENGTH_LONG).show();
			}
		}
	};

	public SMSCharge(String channelId, String cpId, String gameId, Activity host, Activity context) {
		this.context = context;
		// Each new charge starts unpaid until its own SMS is reported sent.
		LtSmsCharge.hasPay = false;
		context.registerReceiver(sentReceiver, new IntentFilter(SENT_ACTION), Context.RECEIVER_NOT_EXPORTED);
	}

	public void setFee(int fee) {
		this.fee = fee;
	}

	public int getFee() {
		return fee;
	}

	public void addValue(String key, String value) {
		values.put(key, value);
	}

	public String getValue(String key) {
		return values.get(key);
	}

	public boolean isSendOut() {
		return sendOut;
	}

	/** Tells the player when the point has no port or no text; true when both are there. */
	public boolean checkChannelDesc() {
		if (values.get("{0}") == null || values.get("{1}") == null) {
			Toast.makeText(context, "短信通道信息不全，无法支付", Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	public void confirmSmsCharge() {
		if (!checkChannelDesc()) {
			return;
		}
		String text = values.get("{1}");
		// Each key in the text is replaced by its value, e.g. "{2}-{3}" with {2}="desc" and
		// {3}="1" becomes "desc-1"; HashMap order is unspecified, so a value that itself holds a
		// key may or may not be replaced.
		for (Map.Entry<String, String> value : values.entrySet()) {
			text = text.replace(value.getKey(), value.getValue());
		}
		Intent sent = new Intent(SENT_ACTION).setPackage(context.getPackageName());
		SmsManager.getDefault().sendTextMessage(values.get("{0}"), null, text,
				PendingIntent.getBroadcast(context, 0, sent, PendingIntent.FLAG_IMMUTABLE), null);
	}

	public void unregisterReceiver() {
		context.unregisterReceiver(sentReceiver);
	}
}
