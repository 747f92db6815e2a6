package com.telrelix.PaymentSdkV2.Payments.Sms;

import com.telrelix.PaymentSdkV2.Payments.PaycbHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reports how the SMS screen ended to the game: status 2 (paid) as result 1, status 3 (closed
 * unpaid) as result 4, with the charge index, the fee, an empty entry and the IMEI.
 */
public class PostPayStatusThread extends Thread {
	private final int status;
	private final String imei;

	public PostPayStatusThread(int status, int payType, String imei) {
		this.status = status;
		this.imei = imei;
	}

	@Override
	public void run() {
		SMSCharge channel = LtSmsCharge.Instance().getChannel();
		// getValue gives null for a key never added; that null goes into cbParam as is.
		ArrayList<String> cbParam = new ArrayList<String>(Arrays.asList(channel.getValue("{3}"),
				String.valueOf(channel.getFee()), "", imei));
		// Any status but 2 becomes 4, not just 3. Example: status 2 with fee 200 gives "1 [index,
		// 200, , imei]".
		PaycbHolder.getInstance().InnerResult(status == 2 ? 1 : 4, cbParam);
	}
}
