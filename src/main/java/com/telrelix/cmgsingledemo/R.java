package com.telrelix.cmgsingledemo;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class drawable {
		public static final int arrow_left=0x7f020000;
		public static final int arrow_right=0x7f020001;
		public static final int bg=0x7f020002;
		public static final int btn_close=0x7f020003;
		public static final int close=0x7f020004;
		public static final int default_icon=0x7f020005;
		public static final int fortumo=0x7f020006;
		public static final int fortumo_ck=0x7f020007;
		public static final int google_checkout=0x7f020008;
		public static final int google_checkout_ck=0x7f020009;
		public static final int ic_launcher=0x7f02000a;
		public static final int icon=0x7f02000b;
		public static final int kuang=0x7f02000c;
		public static final int linkpay_back_button=0x7f02000d;
		public static final int linkpay_back_touch_button=0x7f02000e;
		public static final int linkpay_backbutton_selector=0x7f02000f;
		public static final int linkpay_background=0x7f020010;
		public static final int linkpay_background_xml=0x7f020011;
		public static final int linkpay_button=0x7f020012;
		public static final int linkpay_button_touch=0x7f020013;
		public static final int linkpay_chinaunicom_logo=0x7f020014;
		public static final int linkpay_error=0x7f020015;
		public static final int linkpay_header=0x7f020016;
		public static final int linkpay_icon=0x7f020017;
		public static final int linkpay_line=0x7f020018;
		public static final int linkpay_paymentbutton_selector=0x7f020019;
		public static final int linkpay_shadow=0x7f02001a;
		public static final int linkpay_shape=0x7f02001b;
		public static final int linkpay_shape_bottom=0x7f02001c;
		public static final int linkpay_shape_center=0x7f02001d;
		public static final int linkpay_shape_top=0x7f02001e;
		public static final int linkpay_success=0x7f02001f;
		public static final int linkpay_title=0x7f020020;
		public static final int more=0x7f020021;
		public static final int more_close_80=0x7f020022;
		public static final int more_l_80=0x7f020023;
		public static final int notify_icon=0x7f020024;
		public static final int single=0x7f020025;
		public static final int single_checkout=0x7f020026;
	}
	public static final class id {
		public static final int button1=0x7f060000;
		public static final int button2=0x7f060001;
		public static final int button3=0x7f060002;
		public static final int button4=0x7f060003;
		public static final int button5=0x7f060004;
		public static final int button6=0x7f060005;
		public static final int button7=0x7f060006;
		public static final int button8=0x7f060007;
		public static final int button9=0x7f060008;
	}
	public static final class string {
		public static final int app_name=0x7f040028;
		public static final int hello_world=0x7f040027;
		public static final int linkpay_back=0x7f040003;
		public static final int linkpay_callss=0x7f04001d;
		public static final int linkpay_cancel=0x7f040004;
		public static final int linkpay_company_title=0x7f04000d;
		public static final int linkpay_confirm=0x7f04000a;
		public static final int linkpay_confirm_char=0x7f040020;
		public static final int linkpay_confirm_purchase=0x7f040006;
		public static final int linkpay_copyright=0x7f040008;
		public static final int linkpay_deduction_from_your_phonenum=0x7f04001c;
		public static final int linkpay_gamename_title=0x7f04000c;
		public static final int linkpay_mobile_calls_pay=0x7f040005;
		public static final int linkpay_morethen_300_thismonth=0x7f040016;
		public static final int linkpay_no_payment_return=0x7f040023;
		public static final int linkpay_out_of_money=0x7f040021;
		public static final int linkpay_paidamount_title=0x7f04000f;
		public static final int linkpay_pay_faild=0x7f040018;
		public static final int linkpay_pay_faild_prompt=0x7f04001b;
		public static final int linkpay_pay_success=0x7f040017;
		public static final int linkpay_payagain=0x7f04000b;
		public static final int linkpay_payment_alert=0x7f040007;
		public static final int linkpay_please_enter_verificationcode=0x7f040013;
		public static final int linkpay_please_enter_verificationcode_toast=0x7f040014;
		public static final int linkpay_product_expired=0x7f040001;
		public static final int linkpay_product_title=0x7f04000e;
		public static final int linkpay_prompt=0x7f040009;
		public static final int linkpay_service_phonenum=0x7f040011;
		public static final int linkpay_sms_timeout_dialog_message=0x7f04001a;
		public static final int linkpay_sms_timeout_prompt=0x7f040019;
		public static final int linkpay_verification_product=0x7f040000;
		public static final int linkpay_verificationcode=0x7f040012;
		public static final int linkpay_verificationcode_wrong=0x7f040015;
		public static final int linkpay_waiting_SMS_pay=0x7f04001e;
		public static final int linkpay_waiting_title=0x7f04001f;
		public static final int linkpay_wrong_channelid=0x7f040002;
		public static final int linkpay_wrong_getsim=0x7f040026;
		public static final int linkpay_wrong_money=0x7f040022;
		public static final int linkpay_wrong_payment_number=0x7f040025;
		public static final int linkpay_wrong_payment_return=0x7f040024;
		public static final int linkpay_yuan=0x7f040010;
	}
	public static final class style {
		public static final int BokuModal=0x7f050000;
	}
	public static final class layout {
		public static final int payment_qqgame=0x7f030000;
	}
	public static final class attr {
	}
}
