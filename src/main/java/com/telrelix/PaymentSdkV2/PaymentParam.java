package com.telrelix.PaymentSdkV2;

/**
 * The charge point a game buys, numbered as in the settings file.
 */
public class PaymentParam {
	private int chargePoint;

	/**
	 * Any int is accepted. A number with no settings key fails in startCharge with result 2.
	 */
	public PaymentParam(int chargePoint) {
		this.chargePoint = chargePoint;
	}

	public int getChargePoint() {
		return chargePoint;
	}
}
