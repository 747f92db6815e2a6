/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * What the SDK knows of the app and the phone.
 */
package mm.sms.purchasesdk.e;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class c {
	/** The SDK's version and channel, sent in the activation SMS. */
	public static String B_2 = "1.0.0";
	public static String C_2 = "0000000000";
	private static Context context;
	private static String appId;
	private static String appKey;
	private static int activeState = -1;
	private static Boolean ordered = Boolean.FALSE;

	public static void setContext(Context ctx) {
		context = ctx;
	}

	public static Context getContext() {
		return context;
	}

	public static void setAppInfo(String id, String key) {
		appId = id;
		appKey = key;
	}

	/** The app id. */
	public static String p() {
		return appId;
	}

	/** The app key. */
	public static String o() {
		return appKey;
	}

	/** Sets the activation state that init starts from: -1 unknown. */
	public static void c(int state) {
		activeState = state;
	}

	/** Sets whether the order in hand has been answered; order starts with false. */
	public static void d(Boolean answered) {
		ordered = answered;
	}

	/** The time of the request. */
	public static String B() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
	}

	/** The SIM's operator. */
	public static String q() {
		return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
	}

	/** The phone's model. */
	public static String n() {
		return Build.MODEL;
	}

	/** The app's package. */
	public static String l() {
		return context.getPackageName();
	}
}
