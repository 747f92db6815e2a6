/*
 * Phone queries for the SMS screens: whether a network is connected, and the IMEI with any failure
 * turned into an empty string.
 */
package com.telrelix.PaymentSdkV2.Payments.Sms.Mix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class Utils {
	public static boolean IsNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The phone's IMEI, or "" when it is unknown or not readable. */
	public static String getIMEI(Context context) {
		try {
			// Without the phone-state permission this call throws SecurityException, which the
			// catch below turns into "".
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
			return imei == null ? "" : imei;
		} catch (SecurityException e) {
			return "";
		}
	}
}
