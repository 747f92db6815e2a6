/*
 * Routes a game's purchases to the billing channel named in assets/payment.properties, and the
 * channel's results back to the game. onCreate must run first: it loads the file, builds the
 * adapter for the key channel and initializes it with channel.init; until then payImp and activity
 * are null. startCharge turns a charge point's line into the adapter's Pay call, and the adapter
 * answers through innerCb to the callback set by the latest getInstance.
 */
package com.telrelix.PaymentSdkV2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.telrelix.PaymentSdkV2.Adapter.PaymentCMG;
import com.telrelix.PaymentSdkV2.Adapter.PaymentCT;
import com.telrelix.PaymentSdkV2.Adapter.PaymentKP;
import com.telrelix.PaymentSdkV2.Adapter.PaymentLT;
import com.telrelix.PaymentSdkV2.Adapter.PaymentPayImp;
import com.telrelix.PaymentSdkV2.Adapter.PaymentQQSMS;
import com.telrelix.PaymentSdkV2.Adapter.PaymentsmsMM;
import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

/**
 * Hands a game's purchase to the billing channel that assets/payment.properties names, and the
 * channel's result back to the game's current PaymentCb.
 */
public class PaymentJoy {
	private static final String TAG = "PaymentJoy";
	private static final String SETTINGS = "payment.properties";
	/**
	 * A single shared object: getInstance only replaces its callback, so each result goes to the
	 * latest caller's callback, not necessarily to the one that started the charge.
	 */
	private static PaymentJoy instance = new PaymentJoy();
	private static Activity activity;
	private static Properties settings = new Properties();
	private static String channel;
	private static PaymentPayImp payImp;
	/** -1 until the player answers the exit dialog, then 1 to quit and 0 to stay. */
	private static int isSUC = -1;
	private PaymentCb mCb;

	private final PaymentInnerCb innerCb = new PaymentInnerCb() {
		@Override
		public void InnerResult(int result, ArrayList<String> cbParam) {
			mCb.PaymentResult(result, cbParam.toArray(new String[0]));
		}
	};

	public static void onCreate(Activity act) {
		activity = act;
		isSUC = -1;
		// A fresh Properties on each onCreate drops the keys of an earlier load; an unreadable
		// file is only logged, and the missing channel key falls back to the default adapter.
		settings = new Properties();
		try (Reader in = new InputStreamReader(act.getAssets().open(SETTINGS), StandardCharsets.UTF_8)) {
			settings.load(in);
		} catch (Exception e) {
			Log.e(TAG, SETTINGS + " is not readable", e);
		}
		channel = settings.getProperty("channel", "");
		payImp = newPayImp(channel);
		// The -1 limit keeps empty values, so "a|" gives "a" and "", and "|" gives two empty
		// strings; the value needs at least one "|", or init[1] is out of range.
		String[] init = settings.getProperty(channel + ".init", "|").split("\\|", -1);
		payImp.initPay(act, init[0], init[1], instance.innerCb);
	}

	/**
	 * Any other name, including CMG and a missing key, gives PaymentCMG.
	 */
	private static PaymentPayImp newPayImp(String name) {
		switch (name) {
		case "CT":
			return new PaymentCT();
		case "QQSMS":
			return new PaymentQQSMS();
		case "smsMM":
			return new PaymentsmsMM();
		case "KP":
			return new PaymentKP();
		case "LT":
			return new PaymentLT();
		default:
			return new PaymentCMG();
		}
	}

	public static PaymentJoy getInstance(PaymentCb cb) {
		instance.mCb = cb;
		return instance;
	}

	public void startCharge(PaymentParam param) {
		String index = String.valueOf(param.getChargePoint());
		String point = settings.getProperty(channel + "." + index);
		// A point missing from the file never reaches the adapter: the game gets result 2 with the
		// index and three empty entries, e.g. "2 [8, , , ]" for point 8.
		if (point == null) {
			Log.e(TAG, "charge point " + index + " is not in " + SETTINGS);
			innerCb.InnerResult(2, new ArrayList<String>(Arrays.asList(index, "", "", "")));
			return;
		}
		String[] values = point.split("\\|", -1);
		// Example: point 1 = "金币100|200|1" gives Pay("金币100", "200", "1", "1"); the line needs at
		// least two values.
		payImp.Pay(values[0], values[1], index, Arrays.copyOfRange(values, 2, values.length));
	}

	public static void onStart() {
		payImp.doStart();
	}

	public static void onStop() {
		payImp.doStop();
	}

	public static void onDestroy() {
		payImp.doDestroy();
	}

	public boolean isHasMoreGame() {
		return "CMG".equals(channel);
	}

	public void preEntryMenu() {
		preEntryMenu(activity);
	}

	public void preEntryMenu(Activity act) {
		if (isHasMoreGame()) {
			GameInterface.viewMoreGames(act);
		}
	}

	public void preExitGame() {
		preExitGame(activity);
	}

	/**
	 * The positive button calls the adapter's Final before finishing the activity; closing the
	 * dialog without either button leaves isSUC as it was.
	 */
	public void preExitGame(final Activity act) {
		new AlertDialog.Builder(act).setMessage("是否退出游戏?")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						payImp.Final();
						isSUC = 1;
						act.finish();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						isSUC = 0;
					}
				}).show();
	}

	public static int getIsSUC() {
		return isSUC;
	}

	public static boolean isMusicon() {
		return !"CMG".equals(channel) || PaymentCMG.isMusic();
	}

	/**
	 * Needs the activity from onCreate; true only for the three listed SIM operator codes.
	 */
	public static boolean isCMuser() {
		String operator = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		return Arrays.asList("46000", "46002", "46007").contains(operator);
	}

	public boolean isCM() {
		return "CMG".equals(channel) || "smsMM".equals(channel);
	}
}
