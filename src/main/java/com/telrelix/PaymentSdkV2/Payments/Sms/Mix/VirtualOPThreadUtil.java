package com.telrelix.PaymentSdkV2.Payments.Sms.Mix;

import android.util.Log;

/**
 * Spends virtual money; no charge page of this build leads here.
 */
public class VirtualOPThreadUtil {
	public void startConsumeVirtualThread(String amount) {
		// Only logs the amount, on the caller's thread; nothing is charged.
		Log.i("VirtualOPThreadUtil", "consume virtual money " + amount);
	}
}
