/*
 * Runs one payment through PayProxyActivity and reports the outcome to the static callback mCb,
 * then closes itself. onCreate packs the intent's charge details and exOrderNo into a PayRequest,
 * retargets that same intent and starts it for result with code 199. onActivityResult reports 1
 * only for result -1 with a sign value that PayUtil.isLegalSign accepts for exOrderNo, and 2
 * otherwise. mCb must be assigned before this activity starts.
 */
package com.telrelix.PaymentSdkV2.Payments.KP;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.yulong.android.coolplus.api.PayProxyActivity;
import com.yulong.android.coolplus.api.PayRequest;
import com.yulong.android.coolplus.api.PayUtil;

import java.util.ArrayList;

public class PaymentKPActivity extends Activity{
	/**
	 * Shared by every instance; each report passes [chargePoint, "", "", resultCode as text].
	 */
	public static PaymentInnerCb mCb = null;
	/**
	 * Fixed once per instance; the request sends it and the signature check reuses it, so both see
	 * the same value.
	 */
	private String exOrderNo = "ex1101"+System.currentTimeMillis();
	private String chargePoint = "";
	private String TAG = "PaymentKPActivity";
	private ArrayList<String> cbParam = null;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if(requestCode==199){
			// -1 is Activity.RESULT_OK; a cancelled screen or missing result intent takes the
			// failure branch below.
			if(-1==resultCode && intent!=null){
				String signValue = intent.getStringExtra("signvalue");
				String resultInfo = intent.getStringExtra("resultinfo");
				if(null==signValue){
					cbParam = new ArrayList<String>();
					cbParam.add(chargePoint);
					cbParam.add("");
					cbParam.add("");
					cbParam.add(resultCode+"");
					mCb.InnerResult(2, cbParam);
                    Log.e(TAG, "signValue is null ");
					finish();
				}else{
					if(PayUtil.isLegalSign(signValue,exOrderNo, this)){
						cbParam = new ArrayList<String>();
						cbParam.add(chargePoint);
						cbParam.add("");
						cbParam.add("");
						cbParam.add(resultCode+"");
						mCb.InnerResult(1, cbParam);
						finish();
					}else{
						cbParam = new ArrayList<String>();
						cbParam.add(chargePoint);
						cbParam.add("");
						cbParam.add("");
						cbParam.add(resultCode+"");
						mCb.InnerResult(2, cbParam);
						finish();
					}
				}
			}else{
				cbParam = new ArrayList<String>();
				cbParam.add(chargePoint);
				cbParam.add("");
				cbParam.add("");
				cbParam.add(resultCode+"");
				mCb.InnerResult(2, cbParam);
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    LinearLayout linearLayout = new LinearLayout(this);
		setContentView(linearLayout);
	    
		Intent intent = getIntent();
		String waresId = intent.getStringExtra("waresid");
    	// Kept in a field so onActivityResult can report it after the pay screen returns.
    	chargePoint = intent.getStringExtra("ChargePoint");
    	String quantity =intent.getStringExtra("Quantity");
    	String price = intent.getStringExtra("price");
    	String appKey =intent.getStringExtra("appKey");
    	String appModKey = intent.getStringExtra("appModKey");
    	String appRespPkey =intent.getStringExtra("appRespPkey");
    	
    	// 复用启动本界面的Intent跳转到支付界面
		intent.setClass(this, PayProxyActivity.class);
	
		PayRequest request = new PayRequest(this);
		request.addParam("appkey", appKey);
		request.addParam("appmodkey", appModKey);
		request.addParam("appresppkey", appRespPkey);
		request.addParam("waresid", waresId);
		// ChargePoint, Quantity and price must be numeric; a missing or non-numeric extra makes
		// Integer.parseInt throw out of onCreate before the pay screen starts.
		request.addParam("ChargePoint", Integer.parseInt(chargePoint));
		request.addParam("Quantity", Integer.parseInt(quantity));
		request.addParam("exOrderNo", exOrderNo);
		request.addParam("price", Integer.parseInt(price)); // 计费点金额
		request.addParam("keyFlag", 1);
		
		// The request travels as its toString form; 199 must match the check in onActivityResult.
		intent.putExtra("pay_url",request.toString());
		startActivityForResult(intent, 199);
	}
}
