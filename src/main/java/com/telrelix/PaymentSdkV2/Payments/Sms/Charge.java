package com.telrelix.PaymentSdkV2.Payments.Sms;

import android.view.View;

/**
 * One charge page of the LT screen: its type and the view shown for it.
 */
public class Charge {
	/**
	 * Page kinds; a Charge's type and view never change after construction.
	 */
	public enum ChargeType {
		SMS, CONFIRM, PAYPAL, EXTERNAL
	}

	private final ChargeType chargeType;
	private final View chargeView;

	public Charge(ChargeType chargeType, View chargeView, boolean isDefault) {
		this.chargeType = chargeType;
		this.chargeView = chargeView;
	}

	public ChargeType chargeType() {
		return chargeType;
	}

	public View chargeView() {
		return chargeView;
	}
}
