/*
 * Tests the CT adapter through Channel, with SMS.paid, reset before each test, deciding whether
 * the confirmed charge succeeds.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrelix.PaymentSdkV2.Adapter.PaymentCT;

import cn.game189.sms.SMS;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class PaymentCTTest extends Channel {
	@Before
	public void setUp() {
		SMS.paid = false;
		init(new PaymentCT(), "CT");
	}

	@Test
	public void confirmedChargeIsPaidOnlyWhenTheSdkAnswersPaid() {
		pay(1);
		assertTrue(host.seen.contains("dialog: 示例游戏开启[金币100]功能,点击确定将会发送一条[2]元短信,不含信息费. [确定] [取消]"));
		host.press("确定");
		assertTrue(results.get(0).startsWith("2 [1, 金币100"));
		SMS.paid = true;
		pay(1);
		host.press("确定");
		// The second payment of point 1 shows the confirm dialog again before the paid result.
		assertEquals("1 [1, 2, , 0]", results.get(1));
	}

	@Test
	public void cancelFails() {
		pay(4);
		host.press("取消");
		assertTrue(results.get(0).startsWith("2 [4, 复活"));
	}

	@Test
	public void onceBoughtPointIsPaidAtOnceAndRepeatablePointAsksAgain() {
		SMS.paid = true;
		pay(5);
		host.press("确定");
		pay(5);
		assertEquals(List.of("1 [5, 8, , 0]", "1 [5, 8, , 0]"), results);
		// Point 5 asks only once: its second Pay answers without a dialog, while point 1 asks on
		// every Pay, giving three dialogs in all.
		assertEquals(1, host.seen.stream().filter(line -> line.startsWith("dialog:")).count());
		pay(1);
		host.press("确定");
		pay(1);
		assertEquals(3, host.seen.stream().filter(line -> line.startsWith("dialog:")).count());
	}

	@Test
	public void invalidOnceValueOnlyLogs() {
		// "2,maybe" is an invalid once value: no dialog and no result, so seen holds only the
		// start screen line.
		imp.Pay("金币100", "2,maybe", "1", "0211C0001", "示例游戏");
		host.settle();
		assertTrue(results.isEmpty());
		assertEquals(1, host.seen.size());
	}
}
