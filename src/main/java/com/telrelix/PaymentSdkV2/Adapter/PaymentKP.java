package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;
import android.content.Intent;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.KP.PaymentKPActivity;

/**
 * Adapter for the coolplus pay screen: initPay takes the waresId and "appKey,appModKey,appRespPkey";
 * Pay takes the name, the price in fen and the quantity as the first reserve.
 */
public class PaymentKP extends PaymentPayImp {
	/**
	 * Set by initPay; Pay before initPay throws NullPointerException at the Intent.
	 */
	private Context mContext;
	private PaymentInnerCb mCb;
	private String waresId;
	private String[] keys;

	@Override
	public boolean initPay(Context context, String waresId, String appKeys, PaymentInnerCb cb) {
		mContext = context;
		mCb = cb;
		this.waresId = waresId;
		// appKeys needs at least three comma-separated values, or Pay throws at keys[1] or
		// keys[2]. split drops trailing empties, so "a,b," gives only two.
		keys = appKeys.split(",");
		return true;
	}

	@Override
	public void Pay(String sname, String price, String chargeIndex, String... reserves) {
		// The activity reads its callback from this static field, so it is set before it starts.
		PaymentKPActivity.mCb = mCb;
		Intent intent = new Intent(mContext, PaymentKPActivity.class);
		intent.putExtra("waresid", waresId);
		intent.putExtra("ChargePoint", chargeIndex);
		// reserves must hold at least one entry, the quantity.
		intent.putExtra("Quantity", reserves[0]);
		intent.putExtra("price", price);
		intent.putExtra("appKey", keys[0]);
		intent.putExtra("appModKey", keys[1]);
		intent.putExtra("appRespPkey", keys[2]);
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
