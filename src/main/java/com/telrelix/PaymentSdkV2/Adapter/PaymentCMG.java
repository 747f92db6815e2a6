/*
 * An adapter that sends charges to the GameInterface billing API and reports each outcome to a
 * PaymentInnerCb. initPay splits appKey into three initialization values. Pay stores the index and
 * reserve values in fields before calling doBilling. payCallback later reads those fields to build
 * a four-element result list. Because that state lives in fields, a second Pay before the callback
 * arrives overwrites what the first charge will report.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

public class PaymentCMG extends PaymentPayImp {
	private Context mContext;
	private PaymentInnerCb mCb;
	private static final String TAG = "PaymentCMGC";
	private String[] reserves;
	private String mIndex;
	private String sprice;

	/**
	 * A static pass-through of the library's music setting. It needs no instance.
	 */
	public static boolean isMusic() {
		return GameInterface.isMusicEnabled();
	}

	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

		@Override
		public void onResult(int resultCode, String paycode, Object extraInfo) {

			ArrayList<String> cbParam = new ArrayList<String>();

			// Only code 1 counts as success. Code 2 and every other code are sent on as result 2,
			// with just the index filled in.
			switch (resultCode) {
			case 1:
				// The success list holds the index, reserves[1] and two empty strings.
				cbParam.add(mIndex);
				cbParam.add(reserves[1]);
				cbParam.add("");
				cbParam.add("");
				mCb.InnerResult(1, cbParam);
				
				// sprice holds the same reserve[1] value. It is parsed only for this log line,
				// after the result has already been delivered.
				double fsprice = Double.parseDouble(sprice);
				Log.e(TAG, "上传成功 "+fsprice);
				
				break;
			case 2:
				cbParam.add(mIndex);
				cbParam.add("");
				cbParam.add("");
				cbParam.add("");
				mCb.InnerResult(2, cbParam);
				break;
			default:
				cbParam.add(mIndex);
				cbParam.add("");
				cbParam.add("");
				cbParam.add("");
				mCb.InnerResult(2, cbParam);
			}
		}
	};

	@Override
	public boolean initPay(Context context, String appContent, String appKey, PaymentInnerCb cb) {
		if (context == null || cb == null || appKey == null) {
			Log.e(TAG, "上层参数appContent，result，appKey传递错误！");
			return false;
		}
		// "a,b,c" gives three parts and passes. split drops trailing empty strings, so "a,b,"
		// gives two parts and is rejected.
		String[] paramarray = appKey.split(",");
		if (paramarray.length != 3) {
			Log.e(TAG, "appKey参数错误！");
			return false;
		}

		mCb = cb;
		mContext = context;
		try {
			// Any throwable from initialization, including a failed Activity cast, is only logged,
			// and initPay still returns true.
			GameInterface.initializeApp((Activity) mContext, paramarray[0], paramarray[1],
					paramarray[2]);
		} catch (Throwable e) {
			Log.e(TAG, "移动接口内部错误！");
			e.printStackTrace();
		}

		return true;
	}

	@Override
	public void Pay(String sname, String price, String index, String... reserve) {
		if (index == null) {
			Log.e(TAG, "上层参数Index传递错误！");
			return;
		}
		reserves = reserve;
		mIndex = index;
		// reserve must have at least two elements. This read is outside the try block.
		sprice = reserve[1];
		try {
			GameInterface.doBilling((Activity) mContext, true, true, price,
					payCallback);
		} catch (Throwable e) {
			Log.e(TAG, "移动接口内部错误！");
			e.printStackTrace();
			// On a billing exception the callback is invoked directly with code 2, so the caller
			// still receives a failure result.
			payCallback.onResult(2, price, null);
		}
	}
	
	@Override
	public void Final() {

	}

	@Override
	public void doDestroy() {
		// Clearing the callback reference means later results have nowhere to go.
		mCb = null;
		System.gc();
	}

	@Override
	public void doStart() {

	}

	@Override
	public void doStop() {

	}
}
