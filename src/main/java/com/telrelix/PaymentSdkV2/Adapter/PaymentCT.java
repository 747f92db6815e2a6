/*
 * An adapter over the SMS billing library. initPay stores the context and callback and calls
 * SMS.gameStart. Pay moves to the UI thread, splits the price into an amount and a one-time flag,
 * and passes them to checkFee, which asks SMS.checkFee to confirm and send. The listener turns OK,
 * fail and cancel events into four-element lists for the PaymentInnerCb. chargePoint, smsprice and
 * the static smsdec are written by Pay and read by the listener, so they hold the values of the
 * latest charge.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

public class PaymentCT extends PaymentPayImp {

	private Context mContext = null;
	private String mChannelId = null;
	private String mCpId = null;
	private PaymentInnerCb mCb = null;
	private ArrayList<String>cbParam;
	private String TAG = "PaymentCT";
	/**
	 * The prefix of the confirmation text. It is static, so every instance shares it, and each Pay
	 * overwrites it with reserves[1].
	 */
	public static String smsdec = "";
	String chargePoint = "";
	String smsprice = "";

	private SMSListener listener = new SMSListener() {

		@Override
		public void smsOK(String point) {//付费成功
			if(mCb!=null)
			{
				// The success list holds the charge index, the price, an empty string and
				// SMS.getResult().
				cbParam = new ArrayList<String>();
				cbParam.add(chargePoint);
				cbParam.add(smsprice);
				cbParam.add("");
				cbParam.add(SMS.getResult()+"");
				mCb.InnerResult(1, cbParam);

			}
			else
			{
				Log.e(TAG,"mCb is not init");
			}
		}

		@Override
		public void smsFail(String point, int resultCode) {//付费失败
			Log.e("SMSListener","计费失败!模式:["+point+"] 错误码:"+resultCode);
			if(mCb!=null)
			{
				cbParam = new ArrayList<String>();
				cbParam.add(chargePoint);
				// On failure, slot 1 carries the library's point string in place of the price.
				cbParam.add(point);
				cbParam.add("");
				cbParam.add(SMS.getResult()+"");
				mCb.InnerResult(2, cbParam);

			}
			else
			{
				Log.e(TAG,"mCb is not init");
			}
		}

		@Override
		public void smsCancel(String point,int reason) {//玩家取消发送短信
			Log.e("SMSListener","用户点击取消!计费点:"+point+" 错误码:"+reason);
			if(mCb!=null)
			{
				cbParam = new ArrayList<String>();
				cbParam.add(chargePoint);
				cbParam.add(point);
				cbParam.add("");
				cbParam.add(SMS.getResult()+"");
				// A cancel is reported with code 2, the same code as a failure.
				mCb.InnerResult(2, cbParam);

			}
			else
			{
				Log.e(TAG,"mCb is not init");
			}
		}
	};

	@Override
	public boolean initPay(Context context, String cpId, String channel,
			PaymentInnerCb cb) {

		mContext = context;
		mChannelId = channel;
		mCpId = cpId;
		mCb = cb;

		// mContext must be an Activity here and in every later cast.
		SMS.gameStart((Activity) mContext);

		return true;
	}
	private void checkFee(String cpparam, String sprice,
			String sign, String once, String smsLabel) {
		if ("true".equals(once)) {
			Log.i(TAG, "is once point");
			// With a one-time point, a true return from checkFee reports success at once through
			// this method, on top of any listener event.
			if (SMS.checkFee(cpparam, (Activity) mContext, listener, sign,
					smsdec + "开启[" + cpparam + "]功能,点击确定将会发送一条[" + sprice
							+ "]元短信,不含信息费.", "发送成功!", true)) {
				
				if(mCb!=null)
				{
					cbParam = new ArrayList<String>();
					cbParam.add(chargePoint);
					cbParam.add(smsprice);
					cbParam.add("");
					cbParam.add(SMS.getResult()+"");
					mCb.InnerResult(1, cbParam);
					Log.i(TAG,cpparam+"is already bought");
				}
				else
				{
					Log.e(TAG,"mCb is not init");
				}
			}
		} else if ("false".equals(once)) {
			Log.i(TAG, "not once point");
			// A repeatable point gets the current time in milliseconds appended, so "coins"
			// becomes "coins" plus a timestamp and each request has a distinct name. The last
			// argument, false, marks the point as not one-time.
			SMS.checkFee(cpparam + System.currentTimeMillis(), (Activity) mContext, listener, sign, smsdec
					+ "开启[" + cpparam + "]功能,点击确定将会发送一条[" + sprice
					+ "]元短信,不含信息费.", "发送成功!", false);
		} else {
			// Any flag other than "true" or "false" sends nothing, and no result is reported.
			Log.e(TAG, "reserve2 is invalid");
		}

	}

	@Override
	public void Pay(String sname, final String price, final String chargeIndex,
			final String... reserves) {
		if (chargeIndex != null) {

			((Activity) mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {

					chargePoint = chargeIndex;
					// For the price "6,true", smsprice becomes "6" and the flag becomes "true". A
					// price without a comma throws when sprices[1] is read.
					String[] sprices = price.split(",");
					smsprice = sprices[0];
					smsdec = reserves[1];
					// sname becomes the point name, reserves[0] the sign and the first price part
					// the amount shown in the prompt.
					checkFee(sname, sprices[0], reserves[0], sprices[1],chargePoint);
				}
			});

		} else {
			// A null index is only logged, and the callback never fires.
			Log.e(TAG, "chargeIndex is null");
		}

	}

	@Override
	public void Final() {

	}

	@Override
	public void doStart() {

	}

	@Override
	public void doStop() {

	}

	@Override
	public void doDestroy() {
		// The library is told the game is exiting, again by casting the stored context to an
		// Activity.
		SMS.gameExit((Activity) mContext);
	}

}
