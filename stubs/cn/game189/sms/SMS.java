/*
 * Stand-in for the China Telecom game SMS SDK (cn.game189.sms), which is not served by any package
 * registry: it asks the player as the SDK does, sends nothing, and answers unpaid unless a test sets
 * paid. Once-points that were paid are remembered on the phone.
 */
package cn.game189.sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

public class SMS {
	private static final int RESULT_OK = 0;
	private static final int RESULT_FAIL = 1;
	private static final int RESULT_CANCEL = 2;
	/** Whether a fee is answered as paid; only tests set it. */
	public static boolean paid = false;
	private static int result = -1;

	public static void gameStart(Activity activity) {
		result = -1;
	}

	public static void gameExit(Activity activity) {
	}

	public static int getResult() {
		return result;
	}

	private static SharedPreferences bought(Context context) {
		return context.getSharedPreferences("cn.game189.sms", Context.MODE_PRIVATE);
	}

	/**
	 * True at once for a once-point bought before; else asks the player with tip and answers the
	 * listener later, returning false.
	 */
	public static boolean checkFee(final String feeName, final Activity activity, final SMSListener listener,
			String sign, String tip, final String okTip, final boolean once) {
		if (once && bought(activity).getBoolean(feeName, false)) {
			result = RESULT_OK;
			return true;
		}
		new AlertDialog.Builder(activity).setMessage(tip)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (!paid) {
							result = RESULT_FAIL;
							listener.smsFail(feeName, result);
							return;
						}
						if (once) {
							bought(activity).edit().putBoolean(feeName, true).apply();
						}
						result = RESULT_OK;
						Toast.makeText(activity, okTip, Toast.LENGTH_SHORT).show();
						listener.smsOK(feeName);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result = RESULT_CANCEL;
						listener.smsCancel(feeName, result);
					}
				}).show();
		return false;
	}
}
