package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

/**
 * One billing channel. PaymentJoy calls initPay with the two init values of the channel's section,
 * then Pay with a charge point's values: its first and second value, the charge index, the rest.
 */
public abstract class PaymentPayImp {
	/**
	 * Called once by PaymentJoy.onCreate, which ignores the returned flag.
	 */
	public abstract boolean initPay(Context context, String first, String second, PaymentInnerCb cb);

	public abstract void Pay(String first, String second, String chargeIndex, String... reserves);

	/**
	 * Runs when the player confirms the exit dialog, before the activity finishes.
	 */
	public abstract void Final();

	public abstract void doDestroy();

	public abstract void doStart();

	public abstract void doStop();
}
