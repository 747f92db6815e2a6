/*
 * Turns SMS purchase results into a report on the constructor's callback and finishes the hosting
 * activity. Status 1001 or 1214 sends code 1 with [chargeIndex, price, "0", "0"]; any other status
 * sends code 2 with price replaced by "0". setChargeIndex must run before billing finishes so the
 * report carries index and amount, and the context must be an Activity because it is cast to
 * finish it.
 */
package com.telrelix.PaymentSdkV2.Payments.MMsms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;
import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;

public class IAPListenersms implements OnSMSPurchaseListener{
	
	private Context context;
	private IAPHandlersms iapHandler;
	private final String TAG = "IAPListener";
	private String chargeIndex;
	private String price;
	private ProgressDialog mDialog;
	private PaymentInnerCb mCb = null;
	

	public IAPListenersms(Context context, IAPHandlersms iapHandler, PaymentInnerCb cb) {
		super();
		this.iapHandler = iapHandler;
		this.context = context;
		mCb = cb;
		

	}

	@Override
	public void onBillingFinish(int statusCode, HashMap arg1) {
		Log.e("IAPListener chargeIndex ==>", chargeIndex+"");
		Log.e("IAPListener price ==>", price+"");
		Log.e(TAG, "billing finish, status code = " + statusCode);
		ArrayList<String> cbParam = null;
		iapHandler.obtainMessage(10001);

		// 1001 和 1214 视为计费成功
		if(statusCode==1001 || statusCode==1214){
			cbParam = new ArrayList<String>();
			cbParam.add(chargeIndex);
			cbParam.add(price);
			cbParam.add("0");
			cbParam.add("0");
			mCb.InnerResult(1, cbParam);
			Log.e(TAG, "计费成功");
			((Activity)context).finish();
		}else{
			
			cbParam = new ArrayList<String>();
			cbParam.add(chargeIndex);
			cbParam.add("0");
			cbParam.add("0");
			cbParam.add("0");
			mCb.InnerResult(2, cbParam);
			Log.e(TAG, "计费失败");
			((Activity)context).finish();
		}
	}

	@Override
	public void onInitFinish(int statusCode) {
		Log.d(TAG, "Init finish, status code = " + statusCode);
	}
	/**
	 * Called by the activity just before it places the order.
	 */
	public void setChargeIndex(String index,String rPrice){
		chargeIndex = index;
		this.price = rPrice;
	}
}
