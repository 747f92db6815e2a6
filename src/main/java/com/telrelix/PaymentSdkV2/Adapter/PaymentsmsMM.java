/*
 * Runs a payment through the SMSPurchase SDK by starting PaymentMMsmsActivity. initPay stores the
 * context and callback and puts appId and appKey in static fields. It hands the callback to
 * PaycbHolder, builds the handler and listener, then initializes the SDK. Pay gives the callback
 * to the activity through its static field and the ids through Intent extras. doDestroy drops the
 * SDK references.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.MMsms.IAPHandlersms;
import com.telrelix.PaymentSdkV2.Payments.MMsms.IAPListenersms;
import com.telrelix.PaymentSdkV2.Payments.MMsms.PaymentMMsmsActivity;
import com.telrelix.PaymentSdkV2.Payments.PaycbHolder;

import mm.sms.purchasesdk.SMSPurchase;

/**移动
 */
public class PaymentsmsMM extends PaymentPayImp {
	private PaymentInnerCb mCb;
	private Context mContext;
	private ProgressDialog dialog;
	
	// 操作句柄
	private SMSPurchase purchase;//sdk
	private IAPHandlersms iapHandler;
	// 监听器 短信回调接口CallBack
	private IAPListenersms iapListener;

	
	
	@Override
	public void Final() {
		
	}

	/**
	 * extName needs at least two entries: extName[0] becomes "reser0" and extName[1] becomes
	 * "reser1". Otherwise it throws. If mContext is null because initPay skipped setup, nothing
	 * starts and no callback is sent.
	 */
	@Override
	public void Pay(String proid,String productName, String chargeIndex, String... extName) {
		PaymentMMsmsActivity.mCb = mCb;
		Intent intent = new Intent(mContext, PaymentMMsmsActivity.class);
		Bundle extras = new Bundle();
		extras.putString("chargeid", chargeIndex);
		extras.putString("reser1", extName[1]);
		extras.putString("reser0", extName[0]);
		extras.putString("appId", appId);
		extras.putString("appKey", appKey);
		intent.putExtras(extras);
		if(mContext!=null){
			mContext.startActivity(intent);
		}
	}
	public static String appId;
	public static String appKey;
	@Override
	public boolean initPay(Context context, String appId, String appKey,PaymentInnerCb mCb) {
		// Returns true even when context or mCb is null, as long as nothing throws. An smsInit
		// failure is caught inside and does not change the result. Only a Throwable raised before
		// initsuccess is set makes it false.
		boolean initsuccess = false;
		try{
		if((context != null) && (mCb != null) ){
			this.mContext = context;
			this.mCb = mCb;
			PaycbHolder.getInstance().init(mCb);//回调对象准备好
			
			PaymentsmsMM.appId = appId;
			PaymentsmsMM.appKey = appKey;
			//初始化sdk
			// 创建操作句柄
			iapHandler = new IAPHandlersms(mContext);
			// 监听器 短信回调接口CallBack
			iapListener = new IAPListenersms(mContext,iapHandler,mCb);
			// 获取SMS计费系统单例对象
			purchase = SMSPurchase.getInstance();
			// 初始化，设置计费AppID和AppKey
			purchase.setAppInfo(appId,appKey);			
			try {
				 purchase.smsInit(mContext,iapListener); // 初始化
			} catch (Exception e) {
				e.printStackTrace();
			}
		 
			Log.e("PaymentMMSMS", "初始化成功");
		}else{
			Log.e("MM", "mContext或mCb为空！无法计费");
		}
		initsuccess =true; 
		
		}catch (Throwable e) {
			e.printStackTrace();
		}
		return initsuccess;
	}

	
	@Override
	public void doDestroy() {
		// mContext and the static appId and appKey are kept.
		mCb = null;
		purchase = null;
		iapHandler = null;
		iapListener = null;
		System.gc();
	}

	@Override
	public void doStart() {
		
		
	}

	@Override
	public void doStop() {
		
	}
	
	
	

}
