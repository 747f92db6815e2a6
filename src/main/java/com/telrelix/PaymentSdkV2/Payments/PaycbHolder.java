package com.telrelix.PaymentSdkV2.Payments;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

/**
 * Keeps the channel's callback for the screens that report on their own, and hands each result on
 * to it.
 */
public class PaycbHolder implements PaymentInnerCb {
	/**
	 * One holder per process, so only the channel initialised last receives results.
	 */
	private static PaycbHolder holder = new PaycbHolder();
	private PaymentInnerCb mCb;

	public static PaycbHolder getInstance() {
		return holder;
	}

	public void init(PaymentInnerCb cb) {
		mCb = cb;
	}

	@Override
	public void InnerResult(int result, ArrayList<String> cbParam) {
		// Throws NullPointerException when a result arrives before init.
		mCb.InnerResult(result, cbParam);
	}
}
