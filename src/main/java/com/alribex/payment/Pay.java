/*
 * A static wrapper over PaymentJoy for a game: onCreat must run first, because later calls pass
 * the stored callback to PaymentJoy.getInstance and the stored activity to the exit and menu
 * calls. A charge starts with startCharge, which clears curPayState. The result comes back through
 * setCurPayState, and getCurPayState or getChargeState read it. The other methods pass straight
 * through to PaymentJoy.
 */
package com.alribex.payment;

import android.app.Activity;

import com.telrelix.PaymentSdkV2.PaymentCb;
import com.telrelix.PaymentSdkV2.PaymentJoy;
import com.telrelix.PaymentSdkV2.PaymentParam;

public class Pay {

	/**
	 * Holds -1 until a result for the current charge has been stored through setCurPayState.
	 */
	public static int curPayState = -1;
	public static int curSpPayState = -1;

	public static Activity runAct;
	public static PaymentCb resultCB;

	/**
	 * Stores the activity and callback that every later PaymentJoy.getInstance, preExitGame and
	 * preEntryMenu call in this class depends on, so calling those first would pass null.
	 */
	public static void onCreat(Activity cur, PaymentCb cb) {
		resultCB = cb;
		runAct = cur;
		PaymentJoy.onCreate(runAct);
	}

	// / <summary>
	// / 获取当前计费状态
	// / </summary>
	public static int getCurPayState() {
		return curPayState;
	}

	// / <summary>
	// / 是否再播放背景音乐
	// / </summary>
	public static boolean isMusicOn() {
		return PaymentJoy.isMusicon();
	}

	/**
	 * 功能 查询是否有更多游戏
	 */
	public static boolean isHasMoreGame() {
		return PaymentJoy.getInstance(resultCB).isHasMoreGame();

	}

	/**
	 * 功能 退出游戏
	 */
	public static void preExitGame() {
		PaymentJoy.getInstance(resultCB).preExitGame(runAct);
	}

	/**
	 * 功能 进入主菜单
	 */
	public static void enterMoreGame() {
		PaymentJoy.getInstance(resultCB).preEntryMenu(runAct);
	}

	// / <summary>
	// / 购买
	// / </summary>
	public static void startCharge(int payNum_) {
		// Reset before charging, so a caller polling getChargeState sees -1 rather than the
		// previous charge's result until a new one is set.
		curPayState = -1;
		PaymentJoy.getInstance(resultCB)
				.startCharge(new PaymentParam(payNum_));
	}

	// / <summary>
	// / 设置当前计费的状态
	// / </summary>
	public static void setCurPayState(int payState) {
		curPayState = payState;
	}

	// / <summary>
	// / 获取当前计费状态
	// / </summary>
	public static int getChargeState() {
		return curPayState;
	}

	// / <summary>
	// / 获取当前进口点计费状态
	// / </summary>
	public static int getSpChargeState() {
		return curSpPayState;
	}

	public static int getExitState() {
		return PaymentJoy.getIsSUC();
	}

	/**
	 * 获取当前用户运营商标志
	 */
	public static boolean isCMuser() {
		return PaymentJoy.isCMuser();
	}

	/**
	 * Unlike isCMuser, this asks the instance built with resultCB rather than a static method.
	 */
	public static boolean isCM() {
		return PaymentJoy.getInstance(resultCB).isCM();
	}

}
