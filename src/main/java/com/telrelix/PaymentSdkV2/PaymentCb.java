package com.telrelix.PaymentSdkV2;

/**
 * The game's side of a charge: result 1 paid, 2 failed, 4 closed by the player; cbParam holds the
 * charge index first, then what the channel reports.
 */
public interface PaymentCb {
	/**
	 * May arrive off the main thread, for instance from a started PostPayStatusThread.
	 */
	void PaymentResult(int result, String[] cbParam);
}
