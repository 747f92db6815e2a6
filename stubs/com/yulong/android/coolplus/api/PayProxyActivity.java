/*
 * Stand-in for the pay screen of the Coolpad pay SDK (com.yulong.android.coolplus.api), which is not
 * served by any package registry: it charges nothing and finishes with RESULT_CANCELED, unless a
 * test sets paid, when it finishes with RESULT_OK and the sign of the request's exOrderNo.
 */
package com.yulong.android.coolplus.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class PayProxyActivity extends Activity {
	/** Whether a payment is answered as paid; only tests set it. */
	public static boolean paid = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (paid) {
			String exOrderNo = Uri.parse("?" + getIntent().getStringExtra("pay_url")).getQueryParameter("exOrderNo");
			setResult(RESULT_OK, new Intent().putExtra("signvalue", PayUtil.sign(exOrderNo))
					.putExtra("resultinfo", "paid"));
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
