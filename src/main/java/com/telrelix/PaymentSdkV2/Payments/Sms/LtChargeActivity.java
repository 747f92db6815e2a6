package com.telrelix.PaymentSdkV2.Payments.Sms;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts LtSmsCharge's SMS view for the charge that PaymentLT puts in the intent.
 */
public class LtChargeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lt_charge);
		// The charge object is shared. Each screen reloads it from its own intent before the pages
		// are built and the SMS view is shown.
		LtSmsCharge charge = LtSmsCharge.Instance();
		charge.initChannelDataFromIntent(this, this);
		charge.initAllCharges();
		charge.displaySMSChargeView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the shared charge's sent-SMS receiver together with this screen.
		LtSmsCharge.Instance().unregisterReceiver();
	}
}
