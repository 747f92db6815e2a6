package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrelix.PaymentSdkV2.Adapter.PaymentQQSMS;
import com.tencent.webnet.WebNetInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PaymentQQSMSTest extends Channel {
	@Before
	public void setUp() {
		// The flag is static, so a value left by another test would carry over.
		WebNetInterface.paid = false;
		init(new PaymentQQSMS(), "QQSMS");
	}

	@Test
	public void confirmedChargeReportsTheSdkEventAndDismissesTheProgress() {
		pay(1);
		assertTrue(host.seen.get(1).startsWith("dialog: QQ游戏中心 | 购买金币100：\n计费点101"));
		host.press("确定");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		WebNetInterface.paid = true;
		pay(3);
		host.press("确定");
		assertEquals("[2 [1, 2, , 1041], 1 [3, 6, , 1040]]", results.toString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void cancelReportsTheChargeIndexFirst() {
		pay(2);
		host.press("取消");
		assertEquals("[2 [2, 4, , ]]", results.toString());
	}

	@Test
	public void smsContentsLoseTheirLineBreaksAndTellWhenThePreQueryFails() {
		String contents = PaymentQQSMS.getSMSContents(2);
		assertTrue(contents.startsWith("计费点102"));
		assertFalse(contents.contains("\n"));
		imp.doDestroy();
		assertEquals("获取信息失败！", PaymentQQSMS.getSMSContents(2));
	}
}
