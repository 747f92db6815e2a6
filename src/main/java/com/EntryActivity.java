/*
 * A demo screen for a payment SDK. Buttons 1 to 7 each start a charge through the PaymentJoy
 * singleton with a numbered PaymentParam, button 8 may open a more-games menu, and the exit button
 * asks the SDK to handle leaving. The activity forwards its create, start, stop and destroy events
 * to PaymentJoy's static hooks. Charge outcomes come back through PaymentResult, which logs them
 * and shows a toast chosen by the result code.
 */
package com;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.telrelix.PaymentSdkV2.PaymentCb;
import com.telrelix.PaymentSdkV2.PaymentJoy;
import com.telrelix.PaymentSdkV2.PaymentParam;

public class EntryActivity extends Activity implements PaymentCb, View.OnClickListener{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entry);
		// All nine buttons share this activity as their listener, and onClick tells them apart by
		// view id.
		findViewById(R.id.button1).setOnClickListener(this);
		findViewById(R.id.button2).setOnClickListener(this);
		findViewById(R.id.button3).setOnClickListener(this);
		findViewById(R.id.button4).setOnClickListener(this);
		findViewById(R.id.button5).setOnClickListener(this);
		findViewById(R.id.button6).setOnClickListener(this);
		findViewById(R.id.button7).setOnClickListener(this);
		findViewById(R.id.button8).setOnClickListener(this);
		findViewById(R.id.button_exit).setOnClickListener(this);

		// The static hook is called after the listeners are set up but before any click can reach
		// getInstance(this).
		PaymentJoy.onCreate(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		PaymentJoy.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		PaymentJoy.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		PaymentJoy.onStop();
	}

	@Override
	public void PaymentResult(int result, String[] cbParam) {
		// Result codes are read as 1 = success, 2 = failure, 4 = user cancel, and anything else as
		// unknown.
		Log.e("EntryActivity", "result + "+result);
		if (result == 1) {
			Log.i("EntryActivity", "计费成功！！！");
			// Each toast is posted to the main thread, so the callback may arrive on any thread.
			runOnUiThread(new Runnable() {
				public void run() {
					// The success branch reads cbParam[1], so a code-1 result needs at least two
					// array elements.
					Toast.makeText(EntryActivity.this, "计费成功！！！ 浪费"+cbParam[1]+"块钱", Toast.LENGTH_SHORT).show();
				};
			});
		}else if (result == 2) {
			// The failure log also reads cbParam[1], while its toast and the other branches read
			// only cbParam[0].
			Log.i("EntryActivity", "计费失败！！！ 错误"+cbParam[1]);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(EntryActivity.this, "计费失败 "+ cbParam[0], Toast.LENGTH_SHORT).show();
				}
			});
		}else if (result == 4) {
			Log.i("EntryActivity", "用户取消");
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(EntryActivity.this, "用户取消"+ cbParam[0], Toast.LENGTH_SHORT).show();
				}
			});
		}else {
			Log.i("EntryActivity", "未知错误");
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(EntryActivity.this, "未知错误"+ cbParam[0], Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks from views that are not Buttons are ignored.
		if (!(v instanceof Button))
			return;
		int viewid = v.getId();

		if (viewid == R.id.button1) {

			// The integer handed to PaymentParam matches the button number, from 1 to 7.
			PaymentParam param = new PaymentParam(1);

			PaymentJoy.getInstance(this).startCharge(param);

		} else if (viewid == R.id.button2) {

			PaymentParam param = new PaymentParam(2);

			PaymentJoy.getInstance(this).startCharge(param);
			
		} else if (viewid == R.id.button3) {

			PaymentParam param = new PaymentParam(3);

			PaymentJoy.getInstance(this).startCharge(param);
			
		} else if (viewid == R.id.button4) {

			PaymentParam param = new PaymentParam(4);

			PaymentJoy.getInstance(this).startCharge(param);
			
		} else if (viewid == R.id.button5) {

			PaymentParam param = new PaymentParam(5);

			PaymentJoy.getInstance(this).startCharge(param);
			
		} else if (viewid == R.id.button6) {

			PaymentParam param = new PaymentParam(6);

			PaymentJoy.getInstance(this).startCharge(param);
			
		} else if (viewid == R.id.button7) {

			PaymentParam param = new PaymentParam(7);

			PaymentJoy.getInstance(this).startCharge(param);
			
		} else if (viewid == R.id.button8) {

			boolean flag = PaymentJoy.getInstance(this).isHasMoreGame();
			// When isHasMoreGame returns false, the click does nothing.
			if (flag)
				PaymentJoy.getInstance(this).preEntryMenu();

		} else if (viewid == R.id.button_exit) {

			PaymentJoy.getInstance(this).preExitGame();

		}
	}
}
