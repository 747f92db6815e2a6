package com.telrelix.PaymentSdkV2.Payments.Sms.Mix;

import android.content.res.Resources;

import com.telrelix.PaymentSdkV2.Payments.Sms.R;

public class LocalUtil {
	/** The string resource named key, in the player's language. */
	public static String getLocalString(Resources res, String key) {
		// An unknown key yields id 0, and getString(0) throws Resources.NotFoundException.
		return res.getString(res.getIdentifier(key, "string", res.getResourcePackageName(R.string.app_name)));
	}
}
