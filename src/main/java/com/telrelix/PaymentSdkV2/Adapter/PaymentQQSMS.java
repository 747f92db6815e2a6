/*
 * Runs a payment request as SMS billing through the WebNetInterface SDK. initPay must run first:
 * it stores the context, callback and a comma-separated list of billing point codes, and registers
 * PaymentQqlistener with the SDK. Pay splits the product name into billing id, point tag and
 * price, and sendMessage pre-queries that billing point; on success it shows a confirmation dialog
 * on the UI thread, and confirming shows a progress dialog and sends the SMS. The SDK then calls
 * SendSMSCB, which reports through mCb.InnerResult and closes the progress dialog. chargeIndex,
 * price and mDialog are the state these steps share.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.tencent.webnet.PreSMSReturn;
import com.tencent.webnet.WebNetEvent;
import com.tencent.webnet.WebNetInterface;

import java.util.ArrayList;

//qq
public class PaymentQQSMS extends PaymentPayImp {
	private Context mContext = null;
	private String mChannelId = null;
	private String mCpId = null;

	private PaymentInnerCb mCb = null;

	private ArrayList<String> cbParam;

	private String TAG = "PaymentQQSMS";

	private String chargeIndex = "";
	private String price = "";


	/**
	 * productName must have at least three comma-separated parts: "12,pt01,6.00" gives billing id
	 * 12, point "pt01" and price "6.00". args[0] is put before the SDK text in the confirmation
	 * dialog. chargeIndex must parse as an integer, or parseInt throws before anything is sent.
	 */
	@Override
	public void Pay(final String proid, final String productName,final String chargeIndex,String... args) {
		// 计费
		this.chargeIndex = chargeIndex;
		// 判断chargeindex
		int paymethod = Integer.parseInt(chargeIndex);
		// productName: 计费点id,计费点pt,价格
		String[] payam = productName.split(",");
		price = payam[2];
		String dec = args[0];
		sendMessage(Integer.parseInt(payam[0]), payam[1], dec);
	}

	@Override
	public void Final() {

	}

	/** getSMSContents 最近查询的计费点 */
	private static int num = 1;
	/** 计费短信的预查询结果 */
	public static PreSMSReturn retPreSMS = null;

	/**
	 * 设置短信计费接口回调：计费点展示框上点击“发送”按钮后会发送一条短信，sdkcb 会返回一个状态值。
	 */
	private class PaymentQqlistener implements WebNetEvent {
		/**
		 * Event 1040 alone reports code 1 and sets msmState to 1. Events 1041 to 1045 report code
		 * 2, and any other event is ignored. 1040 and 1041 send chargeIndex, price, an empty
		 * string and the event. 1042 sends only chargeIndex and the event. 1043 to 1045 leave
		 * price empty. Returns true in every case.
		 */
		@Override
		public boolean SendSMSCB(int event, String msg) {
			switch (event) {
			case 1040:
				msmState = 1;
				Log.i("计费" + msg, "计费点" + chargeIndex + "第一次发送收费成功");
				cbParam = new ArrayList<String>();
				cbParam.add(chargeIndex);
				cbParam.add(price);
				cbParam.add("");
				cbParam.add(event + "");
				mCb.InnerResult(1, cbParam);
				// The progress dialog is not cancelable, so it is closed here after the result is
				// reported. Setting it to null keeps a later event from dismissing it again.
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 1041:

				cbParam = new ArrayList<String>();
				cbParam.add(chargeIndex);
				cbParam.add(price);
				cbParam.add("");
				cbParam.add(event + "");
				mCb.InnerResult(2, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			/*
			 * 在此处理购买过程中发生的错误
			 */
			case 1042:

				cbParam = new ArrayList<String>();
				cbParam.add(chargeIndex);
				cbParam.add(event + "");
				mCb.InnerResult(2, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 1043:

				cbParam = new ArrayList<String>();
				cbParam.add(chargeIndex);
				cbParam.add("");
				cbParam.add("");
				cbParam.add(event + "");
				mCb.InnerResult(2, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case 1044:

				cbParam = new ArrayList<String>();
				cbParam.add(chargeIndex);
				cbParam.add("");
				cbParam.add("");
				cbParam.add(event + "");
				mCb.InnerResult(2, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			case 1045:

				cbParam = new ArrayList<String>();
				cbParam.add(chargeIndex);
				cbParam.add("");
				cbParam.add("");
				cbParam.add(event + "");
				mCb.InnerResult(2, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				Log.i(TAG, "PAYMENT Event INIT ERROR");

				break;
			default:
			}
			return true;
		}

		@Override
		public boolean SyncMicBlogCB(int event, String msg) {

			return false;
		}
	}

	/** 短信发送状态 */
	public static int msmState = 0;
	public static String contents = null;
	/** 初始化时传入的计费点列表 */
	public static String[] smsnum;

	/**
	 * index is 1-based into smsnum, so initPay must have filled smsnum. An index of 0, or one
	 * above its length, throws. Every newline (char 10) is dropped from the pre-query text, so
	 * "a\nb" becomes "ab". This also overwrites the shared num and retPreSMS.
	 */
	public static String getSMSContents(int index) {
		num = Integer.parseInt(smsnum[index - 1]);
		retPreSMS = WebNetInterface.PreSMSBillingPoint(num);
		if (retPreSMS != null) {

			String smsstr = "";
			for (int i = 0; i < retPreSMS.m_contents.length(); i++) {
				char c = retPreSMS.m_contents.charAt(i);
				if (c != 10) {
					smsstr += c;
				}
			}
			return smsstr;
		} else {
			return "获取信息失败！";
		}
	}

	/**
	 * Created on the UI thread in sendMessage and shown on confirm. SendSMSCB or the cancel button
	 * dismisses it and sets it to null.
	 */
	private ProgressDialog mDialog;

	/**
	 * 计费点短信发送接口
	 * 
	 * @param cpId
	 *            为计费点的唯一标示符，由应用层进行分配
	 * @param pt
	 *            计费点标识
	 * @param dec
	 *            计费点描述
	 */
	private void sendMessage(final int cpId, final String pt, final String dec) {
		// A cpId of zero or below only logs. A null pre-query or one with m_bSuccess false sets
		// msmState to -1. None of these paths calls mCb.
		if (cpId > 0) {
			retPreSMS = WebNetInterface.PreSMSBillingPoint(cpId);
			/*
			 * 启动计费游戏点
			 */
			if (retPreSMS == null) {
				Log.e(TAG, "");
				msmState = -1;
			} else if (retPreSMS.m_bSuccess) {
				// 发送计费短信请求
				((Activity) mContext).runOnUiThread(new Runnable() {

					@Override
					public void run() {
						mDialog = new ProgressDialog(mContext);
						mDialog.setCancelable(false);
						mDialog.setMessage("正在发送中,请稍后");
						new AlertDialog.Builder(mContext)
								.setTitle("QQ游戏中心")
								.setMessage(dec + retPreSMS.m_contents)
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												// msmState is reset before sending so the 1040 event
												// can set it to 1.
												msmState = 0;
												mDialog.show();
												WebNetInterface.SMSBillingPoint(
														cpId, pt);
											}
										})
								.setNegativeButton("取消",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												// Cancel reports code 2 with four entries. The last
												// one is empty because no SDK event took place.
												cbParam = new ArrayList<String>();
												cbParam.add(chargeIndex);
												cbParam.add(price);
												cbParam.add("");
												cbParam.add("");
												mCb.InnerResult(2, cbParam);
												try {
													if (mDialog != null) {
														mDialog.dismiss();
														mDialog = null;
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										}).show();

					}
				});

			} else {
				msmState = -1;
			}
		} else {
			Log.e(TAG, "charge point is not exists");
		}
	}


	@Override
	public void doDestroy() {
		// Releases the SDK set up in initPay.
		WebNetInterface.Destroy();
	}



	@Override
	public void doStart() {
	}

	@Override
	public void doStop() {
	}

	@Override
	public boolean initPay(Context context, String appId, String productCodes,PaymentInnerCb cb) {
		mContext = context;
		// getSMSContents reads the billing point codes from this list.
		smsnum = productCodes.split(",");
		mCpId = appId;
		mCb = cb;
		
		// Registers the listener that receives SMS results. Both SDK calls need mContext to be an
		// Activity. The method returns true on every path that does not throw.
		WebNetInterface.Init((Activity) mContext, new PaymentQqlistener());
		WebNetInterface.SetCurActivity((Activity) mContext);
		return true;
	}



}
