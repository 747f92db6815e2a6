/*
 * Drives an SMS charge screen inside a host activity as a singleton. initChannelDataFromIntent
 * stores the host and context activities and builds the SMSCharge channel from intent extras;
 * initAllCharges then registers the pages and wires the close button. pushCharges and popCharge
 * show pages from a stack by swapping the content of lt_charge_view, and onTouch routes taps to a
 * handler chosen by the current page type. Call initChannelDataFromIntent first, since the later
 * steps read hostActivity, context and the channel.
 */
package com.telrelix.PaymentSdkV2.Payments.Sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telrelix.PaymentSdkV2.Payments.Sms.Charge.ChargeType;
import com.telrelix.PaymentSdkV2.Payments.Sms.Mix.LocalUtil;
import com.telrelix.PaymentSdkV2.Payments.Sms.Mix.Utils;
import com.telrelix.PaymentSdkV2.Payments.Sms.Mix.VirtualOPThreadUtil;

import java.util.ArrayList;
import java.util.Stack;

public class LtSmsCharge implements View.OnTouchListener{

	/**
	 * Returned by Instance(); the handlers use ltCharge rather than this, so they act on the
	 * singleton's stack and channel.
	 */
	private static LtSmsCharge ltCharge = null;
	/**
	 * Pages in display order, top is the page on screen; popCharge never removes the last one.
	 */
	private Stack<Charge> allStackCharges = null;
	private boolean isExternal = false;
	private Activity context;
	private Activity hostActivity;
	private Charge.ChargeType curChargeType;
	public ProgressDialog pgdlg = null; 
	public ProgressDialog ProgressDialog = null;
	/**
	 * Every registered page; getCharge searches it by type.
	 */
	private ArrayList<Charge> allCharges = null;
	public VirtualOPThreadUtil virtualthread;
	private boolean external_charge_flag = false;
	/**
	 * Static, so it outlives the instance; on close it picks the first PostPayStatusThread
	 * argument, 3 when false and 2 when true.
	 */
	public static boolean hasPay=false;
	private PayInfo payInfo = null;
	/**
	 * Null until initChannelDataFromIntent builds it, and stays null if the intent is null or
	 * parsing throws.
	 */
	private SMSCharge ltChannel = null;		// 短信通道

	public String needPayVirtualMoney = "200";		// 充值虚拟币的数量
	public String needPayMoney = "1.99";			// 充值的金额
	public boolean isPayPalFlag = false;

	// 单例对象
	public static LtSmsCharge Instance(){
		// Created on first call and reused afterwards.
		if(ltCharge == null){
			ltCharge = new LtSmsCharge();
		}
		return ltCharge;
	}
	
	/*
	 * LtSmsCharge 构造函数
	 */
	public LtSmsCharge(){
		// Both collections start empty; initAllCharges fills the page list.
		allStackCharges = new Stack<Charge>();
		allCharges = new ArrayList<Charge>();
	}


	/**
	 * 	处理中文环境下的充值界面事件
	 */
	private void handleChina(View v,MotionEvent e){
		// Only ACTION_UP acts, so one tap triggers a single action instead of one on press and one
		// on release.
		if (e.getAction() == MotionEvent.ACTION_UP) {
			int v_id = v.getId();
			if (v_id == 	R.id.btn_cord_close) {
				context.finish();
			}else if (v_id == 2131427546) {
				displaySMSChargeView();

			}else if (v_id == 2131427548) {
				Toast.makeText(context, "获取乐币正在建设中", Toast.LENGTH_LONG).show();

			}else if (v_id == 2131427543) {
				// The confirm page is pushed only with a network; otherwise a localized notice is
				// shown.
				if (!Utils.IsNetworkAvailable(context)) {
					Toast.makeText(context, LocalUtil.getLocalString(hostActivity.getResources(), "NO_NET"), Toast.LENGTH_LONG).show();
				}else {
					pushCharges(ChargeType.CONFIRM);
				}

			}else if (v_id == 2131427536) {
				if (!Utils.IsNetworkAvailable(context)) {
					Toast.makeText(context, LocalUtil.getLocalString(hostActivity.getResources(), "NO_NET"), Toast.LENGTH_LONG).show();
				}else {
					// Builds the account binding dialog; its labels are set after show() from
					// localized strings read through hostActivity's resources.
					View accountBinding = View.inflate(context,R.layout.lt_account_bind_dialog,null);
					TextView tv_advice=accountBinding.findViewById(R.id.txt_advice);
					TextView tv_uname=accountBinding.findViewById(R.id.txt_uname);
					TextView tv_pwd=accountBinding.findViewById(R.id.txt_pwd);
					TextView tv_email=accountBinding.findViewById(R.id.txt_email);

					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setIcon(0);
					builder.setTitle(LocalUtil.getLocalString(hostActivity.getResources(), "ACCOUNT_BINDING"))
							   .setView(accountBinding)
								 .setPositiveButton("OK", null)
							   .setNegativeButton("Cancel", null)
							   .show();
					tv_advice.setText(LocalUtil.getLocalString(hostActivity.getResources(), "NICKNAME"));
					tv_uname.setText(LocalUtil.getLocalString(hostActivity.getResources(), "USERNAME"));
					tv_pwd.setText(LocalUtil.getLocalString(hostActivity.getResources(), "PASSWORD"));
					tv_email.setText(LocalUtil.getLocalString(hostActivity.getResources(), "EMAIL"));


					
				}

			}
		}
		
	}
	
		/*
		 * 处理确认支付界面事件
		 */
		private void handleConfirmCharge(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				int v_id = v.getId();
				if (v_id == R.id.btn_cord_close) {
					// Returns to the previous page; with a single page on the stack nothing
					// changes.
					ltCharge.popCharge();
				} else if(v_id == 2131427507) {
					virtualthread.startConsumeVirtualThread("200");
				}
			}
		}
		/*
		 * 处理外部支付界面事件
		 */
		private void handleExternal(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				int v_id = v.getId();
				if (v_id == R.id.btn_cord_close) {
					ltCharge.popCharge();
				} else if (v_id == 2131427570) {
					if (!Utils.IsNetworkAvailable(context)) {
						Toast.makeText(context, LocalUtil.getLocalString(hostActivity.getResources(), "NO_NET"), Toast.LENGTH_LONG).show();
					}else {
						// Set before the PayPal page is pushed; popCharge and the PayPal choice in
						// handleExternalChargeSelect reset it to false.
						external_charge_flag = true;
						if (!isPayPalFlag) {
							pushCharges(ChargeType.PAYPAL);
						}else {
							Toast.makeText(context, "To pay has been successfully", Toast.LENGTH_LONG).show();
						}
					}

				} else if (v_id == 2131427572) {
					if (!Utils.IsNetworkAvailable(context)) {
						Toast.makeText(context, LocalUtil.getLocalString(hostActivity.getResources(), "NO_NET"), Toast.LENGTH_LONG).show();
					}else {
						Toast.makeText(context, "获取乐币正在建设中！", Toast.LENGTH_LONG).show();
					}


				}else if (v_id == 2131427567) {
					if (!Utils.IsNetworkAvailable(context)) {
						Toast.makeText(context, LocalUtil.getLocalString(hostActivity.getResources(), "NO_NET"), Toast.LENGTH_LONG).show();
					}else {
						pushCharges(ChargeType.CONFIRM);	// push Confirm page.
					}

				}
				else if (v_id == 2131427560) {
					if (!Utils.IsNetworkAvailable(context)) {
						Toast.makeText(context, LocalUtil.getLocalString(hostActivity.getResources(), "NO_NET"), Toast.LENGTH_LONG).show();
					}else {
						View accountBinding = View.inflate(context,R.layout.lt_account_bind_dialog,null);
						TextView tv_advice=accountBinding.findViewById(R.id.txt_advice);
						TextView tv_uname=accountBinding.findViewById(R.id.txt_uname);
						TextView tv_pwd=accountBinding.findViewById(R.id.txt_pwd);
						TextView tv_email=accountBinding.findViewById(R.id.txt_email);

						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setIcon(0);
						builder.setTitle(LocalUtil.getLocalString(hostActivity.getResources(), "ACCOUNT_BINDING"))
								   .setView(accountBinding)
									 .setPositiveButton("OK", null)
								   .setNegativeButton("Cancel", null)
								   .show();
						tv_advice.setText(LocalUtil.getLocalString(hostActivity.getResources(), "NICKNAME"));
						tv_uname.setText(LocalUtil.getLocalString(hostActivity.getResources(), "USERNAME"));
						tv_pwd.setText(LocalUtil.getLocalString(hostActivity.getResources(), "PASSWORD"));
						tv_email.setText(LocalUtil.getLocalString(hostActivity.getResources(), "EMAIL"));
					}

				}
			}
		}

		/*
		 * 处理外部支付方式选择事件
		 */
		private void handleExternalChargeSelect(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				int v_id = v.getId();
				if (v_id == R.id.btn_cord_close) {
					context.finish();
				} else if (v_id == R.id.lt_paypal) {
					// push PayPal view.
					external_charge_flag = false;
					pushCharges(ChargeType.PAYPAL);
				}else if (v_id == R.id.lt_channel) {
					// push External view.
					pushCharges(ChargeType.EXTERNAL);
				}
			}
		}

	/*
	 * handle close and confirm events of the sms view.
	 */
	private void handleSMSCharge(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int v_id = v.getId();
			if (v_id == R.id.btn_cord_close) {
				if (!hasPay) {
					// Reports status with the device IMEI on a new thread, then finishes the
					// activity without waiting for it.
					new PostPayStatusThread(3,2,Utils.getIMEI(context) ).start();
				} else {
					new PostPayStatusThread(2,2,Utils.getIMEI(context) ).start();
				}
				context.finish();
			} else if (v_id == R.id.lt_channel_sure) {
				// Confirmation is skipped when no channel was built from the intent.
				SMSCharge channel = ltCharge.getChannel();
				if (channel != null){
					channel.confirmSmsCharge();
				}
			}
		}
	}
	/*
	 * handle close event of the virtual sms view.
	 */
	private void handleSMSChargeVirtual(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int v_id = v.getId();
			if (v_id == R.id.btn_cord_close) {
				ltCharge.popCharge();
			}
		}
	}

	/**
	 * 初始化当前充值界面的view
	 */
	private void initChargeViews(ChargeType chargeType) {
		//初始化SMS界面
		initSMSView();
	}
	/**
	 *初始化短信充值界面 
	 */
	private void initSMSView() {
		// Views are looked up in the host activity, so pushCharges must already have attached the
		// SMS page before this runs.
		Drawable smsdrawable = hostActivity.getResources().getDrawable(R.drawable.lt_alterdialog_bg_green);
		LinearLayout smschargeview = hostActivity.findViewById(R.id.lt_smsview);
		if (smschargeview != null) {
			smschargeview.setBackgroundDrawable(smsdrawable);
		}
		// No null check here, unlike smschargeview, so the page must contain lt_sms_channel_info
		// and lt_channel_sure.
		TextView smsInfo = hostActivity.findViewById(R.id.lt_sms_channel_info);
		// Shows the intent's param2; for param2 "Gold pack" the text reads 支付描述：Gold pack, and the
		// same value fills the channel's "{2}" placeholder.
		smsInfo.setText("支付描述："+context.getIntent().getStringExtra("param2"));
		Button smsBtn = hostActivity.findViewById(R.id.lt_channel_sure);
		smsBtn.setText("确认发送");
		// Each initialization sets a new listener, which replaces the previous one because a view
		// holds a single click listener.
		smsBtn.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	SMSCharge channel = ltCharge.getChannel();
				if (channel != null){
					channel.confirmSmsCharge();
				}
	        }
		});
	}

	
	public Charge getCharge(ChargeType chargeType) {
		Charge chargeView = null;
		// Linear search returning the first page of that type, or null when none was registered.
		for (Charge charge : allCharges) {
			if (charge.chargeType() == chargeType) {
				chargeView = charge;
				break;
			}
		}
		return chargeView;	
	}
	
	public void initAllCharges() {
		// Clearing both lets a repeat call rebuild the pages with fresh views instead of stacking
		// duplicates.
		allStackCharges.clear();
		allCharges.clear();

		//sms短信view
		View smsView = View.inflate(context, R.layout.lt_sms_view, null);
		// Only an SMS page is registered, so SMS is the only type pushCharges can find from here.
		allCharges.add(new Charge(ChargeType.SMS,smsView,true));
		// Gives the host's close button the same report-and-finish action as the touch handler.
		hostActivity.findViewById(R.id.btn_cord_close).setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  if (!hasPay) {
					  new PostPayStatusThread(3,2,Utils.getIMEI(context) ).start();
				  } else {
					  new PostPayStatusThread(2,2,Utils.getIMEI(context) ).start();
				  }
				  context.finish();
			  }
		});

	}
	/**
	 * 渠道充值方式的初始化参数设置(从Intent中读取)
	 */
	public void initChannelDataFromIntent(Activity mhostActivity,Activity mcontext) {
		// Stored first because every later method reads these two activities.
		hostActivity = mhostActivity;
		context = mcontext;
		Intent it = mcontext.getIntent();
		try{
			if(null != it){
				// A missing or empty Fee becomes 10, "25" becomes 25, and a non-numeric value
				// throws before the channel is built, leaving ltChannel null.
				String fee = it.getStringExtra("Fee");
				int temp_fee;
				if(fee != null && !fee.equals("")){
					temp_fee = Integer.parseInt(fee);
				}else{
					temp_fee = 10;
				}
				String channelId = it.getStringExtra("channelId");
				String gameId = it.getStringExtra("gameId");
				String cpId = it.getStringExtra("cpId");
				ltChannel = new SMSCharge(channelId, cpId, gameId,hostActivity, mcontext);
				ltChannel.setFee(temp_fee);
				// Extras param0 to param4 become placeholders "{0}" to "{4}" with trimmed values;
				// for param1 " abc " the channel gets "{1}" mapped to "abc", and empty or missing
				// ones are skipped.
				for (int i = 0; i < 5; ++i) {
					String param = it.getStringExtra("param" + i);
					if (null != param && !param.equals("")) {
						ltChannel.addValue("{" + i + "}", param.trim());
					}
				}
			}
		}catch (Exception e){
			// Failures are printed and swallowed, so the caller is not told the channel is
			// missing.
			System.out.print(e.getMessage());
		}
	
	}
	/**
	 * 注销通道的广播接收器
	 */
	public void unregisterReceiver(){
		if (ltChannel!=null) {
			ltChannel.unregisterReceiver();
		}
	}
	/**
	 * 充值界面的触摸事件入口
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the SMS page has a touch handler; other page types are ignored here.
		if (ltCharge.chargeType() == ChargeType.SMS) {
			handleSMSCharge(v, event);
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false;
	}

	//	打开对应的SMS充值界面
	public void displaySMSChargeView(){
		// Requires a built channel; once the message has been sent a notice replaces pushing the
		// page again.
		if (getChannel().isSendOut()) {
			Toast.makeText(context, "短信支付已成功", Toast.LENGTH_LONG).show();
		}else{
			//push sms view
			pushCharges(ChargeType.SMS);
			getChannel().checkChannelDesc();
		}
	}
	
	public void pushCharges(ChargeType chargeType){
		Charge curCharge = getCharge(chargeType);
		// Pushes onto the singleton's stack, then swaps the container content to this page.
		ltCharge.allStackCharges.push(curCharge);	// 入栈
		curChargeType = curCharge.chargeType(); // 当前显示的是curCharge的ChargeType.
		LinearLayout dlgView = hostActivity.findViewById(R.id.lt_charge_view);
		dlgView.removeAllViews();
		// The page takes the container's current layout width and height.
		dlgView.addView(curCharge.chargeView(), new LinearLayout.LayoutParams(dlgView.getLayoutParams().width, dlgView.getLayoutParams().height));
		initChargeViews(curChargeType);	// 对显示的界面进行设置
	}
	public void popCharge(){
		external_charge_flag = false;
		// Keeps the bottom page: with [SMS, CONFIRM] the pop shows SMS, while with [SMS] nothing
		// changes.
		if (ltCharge.allStackCharges.size() > 1) {
			ltCharge.allStackCharges.pop();
			// The restored page is reattached without calling initChargeViews, so it keeps its
			// earlier view state.
			Charge curCharge = ltCharge.allStackCharges.peek();
			if (null != curCharge) {
				curChargeType = curCharge.chargeType();
				LinearLayout dlgView = hostActivity.findViewById(R.id.lt_charge_view);
				dlgView.removeAllViews();
				dlgView.addView(curCharge.chargeView(), new LinearLayout.LayoutParams(dlgView.getLayoutParams().width, dlgView.getLayoutParams().height));
			}
		}
	}

	/**
	 * 获取当前的Channel的channel对象
	 */
	public SMSCharge getChannel(){
		return ltChannel;
	}
	/**
	 * 获取当前的Channel中的ChargeType枚举
	 */
	public ChargeType chargeType() {
		return curChargeType;
	}
	
}
