package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telrelix.PaymentSdkV2.Adapter.PaymentsmsMM;

import java.util.Base64;
import java.util.List;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;

public class PaymentsmsMMTest extends Channel {
	@Test
	public void orderEndsPaidOrUnpaidAndClosesTheActivity() {
		init(new PaymentsmsMM(), "smsMM");
		SMSPurchase.paid = true;
		pay(2);
		SMSPurchase.paid = false;
		pay(1);
		assertEquals("[1 [2, 4.0, 0, 0], 2 [1, 0, 0, 0]]", results.toString());
		assertEquals(2, host.seen.stream().filter(line -> line.equals("finished: PaymentMMsmsActivity")).count());
		Intent started = shadowOf(screen.getApplication()).getNextStartedActivity();
		// reser0 is appId followed by the index as two digits: 300008000001, then 01.
		assertEquals("[1, 30000800000101, 2.0, 300008000001, 8E3F2A6C1B9D4E70]", List.of("chargeid", "reser0", "reser1",
				"appId", "appKey").stream().map(started::getStringExtra).toList().toString());
	}

	@Test
	public void activationSmsCarriesAppIdAndKeyCutByOneOnlyPastTwenty() {
		init(new PaymentsmsMM(), "smsMM");
		String appId = Base64.getEncoder().encodeToString(setting("smsMM.init")[0].getBytes());
		String appKey = Base64.getEncoder().encodeToString(setting("smsMM.init")[1].getBytes());
		assertEquals(16, appId.length());
		assertEquals(24, appKey.length());
		String sms = host.seen.stream().filter(line -> line.startsWith("SMS to")).findFirst().get();
		// The 24-character key code is cut to 23 characters, while the 16-character id stays
		// whole.
		assertTrue(sms.contains("#" + appId + "#" + appKey.substring(0, 23) + "#"));
	}

	@Test
	public void orderWithoutAppInfoFails() {
		init(new PaymentsmsMM(), "smsMM");
		SMSPurchase.paid = true;
		// An empty id and key fail authentication with 1205, so even a paid order reports code 2.
		imp.initPay(screen, "", "", cb);
		pay(1);
		assertFalse(results.isEmpty());
		assertEquals("2 [1, 0, 0, 0]", results.get(0));
	}
}
