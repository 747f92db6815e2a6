/*
 * Drives the LT SMS channel through Channel's helpers: each test calls pay, presses buttons on the
 * shown LtChargeActivity by their text, and checks host.seen and the results the callback
 * collected. The static LtSmsCharge.hasPay carries the outcome of the send from the screen to the
 * report made on close.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrelix.PaymentSdkV2.Adapter.PaymentLT;
import com.telrelix.PaymentSdkV2.Payments.Sms.LtSmsCharge;

import org.junit.Before;
import org.junit.Test;

public class PaymentLTTest extends Channel {
	@Before
	public void setUp() {
		init(new PaymentLT(), "LT");
	}

	@Test
	public void sentSmsIsReportedPaidOnClose() {
		pay(3);
		assertTrue(host.seen.contains("screen LtChargeActivity: [关闭] 支付描述：金币1000 [确认发送] 支付示例"));
		assertFalse(LtSmsCharge.hasPay);
		// Without this the send press is treated as failed, as the second test shows.
		host.smsSent = true;
		host.press("确认发送");
		assertTrue(host.seen.contains("SMS to 10690000: LT#3#6"));
		assertTrue(LtSmsCharge.hasPay);
		LtSmsCharge.Instance().displaySMSChargeView();
		host.settle();
		assertTrue(host.seen.contains("toast: 短信支付已成功"));
		host.press("关闭");
		// Code 1 with the values 3 and 6, the same numbers the SMS body carried.
		assertEquals("[1 [3, 6, , ]]", results.toString());
		// A new pay clears the hasPay left by the charge before it.
		pay(3);
		assertFalse(LtSmsCharge.hasPay);
	}

	@Test
	public void closeAfterAFailedSendIsCancelled() {
		pay(1);
		host.press("确认发送");
		assertTrue(host.seen.contains("toast: 短信发送失败，请重试"));
		host.press("btn_cord_close");
		assertEquals("[4 [1, 2, , ]]", results.toString());
		assertTrue(host.seen.contains("finished: LtChargeActivity"));
	}

	@Test
	public void pointWithoutPortIsToldAndSendsNothing() {
		imp.Pay("金币100", "2", "1", "", "LT#{3}#2");
		host.settle();
		assertTrue(host.seen.contains("toast: 短信通道信息不全，无法支付"));
		host.press("确认发送");
		assertFalse(host.seen.stream().anyMatch(line -> line.startsWith("SMS to")));
	}
}
