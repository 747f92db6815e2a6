package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;
import android.content.Intent;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.PaycbHolder;
import com.telrelix.PaymentSdkV2.Payments.Sms.LtChargeActivity;

/**
 * Adapter for the LT SMS charge screen: initPay takes the channelId and "cpId,gameId"; Pay takes the
 * description, the fee, then the SMS port and text. The screen reports through PaycbHolder.
 */
public class PaymentLT extends PaymentPayImp {
	private Context mContext;
	private String channelId;
	private String cpId;
	private String gameId;

	@Override
	public boolean initPay(Context context, String channelId, String ids, PaymentInnerCb cb) {
		mContext = context;
		this.channelId = channelId;
		// ids needs two comma-separated values, or this throws during initPay. "12," counts as
		// one, because split drops trailing empties.
		String[] cpAndGame = ids.split(",");
		cpId = cpAndGame[0];
		gameId = cpAndGame[1];
		// The callback is kept in the shared holder, since LtChargeActivity reports through it; a
		// later init replaces it for every screen.
		PaycbHolder.getInstance().init(cb);
		return true;
	}

	@Override
	public void Pay(String desc, String fee, String chargeIndex, String... reserves) {
		Intent intent = new Intent(mContext, LtChargeActivity.class);
		intent.putExtra("Fee", fee);
		intent.putExtra("channelId", channelId);
		intent.putExtra("cpId", cpId);
		intent.putExtra("gameId", gameId);
		// reserves needs at least two entries, the SMS port and the text.
		intent.putExtra("param0", reserves[0]);
		intent.putExtra("param1", reserves[1]);
		intent.putExtra("param2", desc);
		intent.putExtra("param3", chargeIndex);
		mContext.startActivity(intent);
	}

	@Override
	public void Final() {

	}

	@Override
	public void doDestroy() {

	}

	@Override
	public void doStart() {

	}

	@Override
	public void doStop() {

	}
}
