/*
 * Places one SMS purchase from the starting intent's extras. onCreate reads charge code reser0,
 * amount reser1 and index chargeid, wraps the static mCb in an IAPListenersms, then on the UI
 * thread hands index and amount to the listener and orders with reser0. The listener reports and
 * finishes this activity.
 */
package com.telrelix.PaymentSdkV2.Payments.MMsms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chinaMobile.MobileAgent;
import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

import mm.sms.purchasesdk.SMSPurchase;

public class PaymentMMsmsActivity extends Activity{
	private String TAG = "PaymentMMsmsActivity";
	
	public String reser0;	// 计费点
	public String reser1;	// 金额
	public String chargeid;	// 计费索引
	public String appId;
	public String appKey;
	
	private Context mContext;
	/**
	 * Read when onCreate builds the listener, so it must be set before the activity starts.
	 */
	public static PaymentInnerCb mCb = null;
	private SMSPurchase purchase;
	private ArrayList<String> cbParam = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is only logged; no result reaches mCb then.
		try{
			super.onCreate(savedInstanceState);
			Intent intent = getIntent();
			reser0 = intent.getStringExtra("reser0");
			reser1 = intent.getStringExtra("reser1");
			chargeid = intent.getStringExtra("chargeid");
			appId= intent.getStringExtra("appId");
			appKey= intent.getStringExtra("appKey");
			Log.e("appId",appId);
			Log.e("reser0",reser0);
			Log.e("reser1",reser1);
			Log.e("chargeid",chargeid);
			iapHandler = new IAPHandlersms(this);
			iapListener = new IAPListenersms(this, iapHandler, mCb);

			if (purchase == null) {
				purchase = SMSPurchase.getInstance();
			}

			Log.e("PaymentMMSMS", "初始化成功");
			runOnUiThread(new Runnable(){  
		        @Override  
		        public void run()  
		        {  
		        	 // Must precede smsOrder so the listener already holds the values when billing
		        	 // finishes.
		        	 iapListener.setChargeIndex(chargeid, reser1);
					 purchase.smsOrder(PaymentMMsmsActivity.this, reser0, iapListener,"test!!!");
		        }  
		    });  
		
		
		}catch(Exception e){
			Log.e(TAG, "支付失败");
			e.printStackTrace();
		}
		
		
	}

	private IAPHandlersms iapHandler;

	private IAPListenersms iapListener;

	
	@Override
	public void onPause() {
		super.onPause();
		Log.e("PaymentMMsmsActivity", "onPause ==>");
		MobileAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Log.e("PaymentMMsmsActivity", "onResume ==>");
		MobileAgent.onResume(this);
	
	}

}
