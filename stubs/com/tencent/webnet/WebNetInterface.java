/*
 * Stand-in for the Tencent game SMS SDK (com.tencent.webnet), which is not served by any package
 * registry: it sends nothing and answers each billing unpaid (1041) unless a test sets paid (1040).
 */
package com.tencent.webnet;

import android.app.Activity;

public class WebNetInterface {
	/** Whether a billing is answered as paid; only tests set it. */
	public static boolean paid = false;
	private static WebNetEvent event;
	private static Activity curActivity;

	public static void Init(Activity activity, WebNetEvent webNetEvent) {
		event = webNetEvent;
		curActivity = activity;
	}

	public static void SetCurActivity(Activity activity) {
		curActivity = activity;
	}

	/** The text of a billing point, or null while the SDK is not initialised. */
	public static PreSMSReturn PreSMSBillingPoint(int pointId) {
		if (event == null) {
			return null;
		}
		return new PreSMSReturn(true, "\n计费点" + pointId + "，将发送一条短信，由"
				+ curActivity.getPackageName() + "收取\n");
	}

	public static void SMSBillingPoint(int pointId, String pt) {
		event.SendSMSCB(paid ? 1040 : 1041, "point " + pointId + " " + pt);
	}

	public static void Destroy() {
		event = null;
		curActivity = null;
	}
}
