package com.telrelix.PaymentSdkV2.Logic;

import java.util.ArrayList;

/**
 * How a billing channel hands its result back to PaymentJoy.
 */
public interface PaymentInnerCb {
	/**
	 * cbParam starts with the charge index; PaymentJoy passes the entries on to PaymentCb in the
	 * same order.
	 */
	void InnerResult(int result, ArrayList<String> cbParam);
}
