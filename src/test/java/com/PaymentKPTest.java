/*
 * Tests the KP adapter, with PayProxyActivity.paid deciding what the pay screen answers.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telrelix.PaymentSdkV2.Adapter.PaymentKP;
import com.yulong.android.coolplus.api.PayProxyActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PaymentKPTest extends Channel {
	@Before
	public void setUp() {
		PayProxyActivity.paid = false;
		init(new PaymentKP(), "KP");
	}

	@Test
	public void payScreenAnswerDecidesTheResult() {
		pay(1);
		PayProxyActivity.paid = true;
		pay(3);
		// Each entry reads result, charge index, two empty entries, then the pay screen's last
		// value; point 1 fails while unpaid, and point 3 succeeds once paid is set.
		assertEquals("[2 [1, , , 0], 1 [3, , , -1]]", results.toString());
		assertTrue(host.seen.containsAll(List.of("started: com.telrelix.PaymentSdkV2.Payments.KP.PaymentKPActivity",
				"started: com.yulong.android.coolplus.api.PayProxyActivity", "finished: PaymentKPActivity")));
	}

	@Test
	public void signOfAnotherOrderFails() {
		PayProxyActivity.paid = true;
		// Drives the activities by hand instead of through Host, so the result handed back can
		// come from a pay screen other than the one PaymentKPActivity started.
		imp.Pay("金币100", "200", "1", "1");
		Activity kp = Robolectric.buildActivity(com.telrelix.PaymentSdkV2.Payments.KP.PaymentKPActivity.class,
				shadowOf(screen).getNextStartedActivity()).setup().get();
		Intent payScreen = shadowOf(kp).getNextStartedActivity();
		Activity other = Robolectric.buildActivity(PayProxyActivity.class,
				new Intent().putExtra("pay_url", "exOrderNo=ex1101other")).setup().get();
		shadowOf(kp).receiveResult(payScreen, Activity.RESULT_OK, shadowOf(other).getResultIntent());
		// A pay_url with an order number other than the one asked for is reported as result 2 even
		// though paid is set.
		assertEquals("[2 [1, , , -1]]", results.toString());
	}
}
