/*
 * Drives the demo screen through Host on the CMG channel, with GameInterface's static flags reset
 * before each test so that one test's payment or music setting does not carry into the next.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;

import com.alribex.payment.Pay;
import com.telrelix.PaymentSdkV2.Adapter.PaymentCMG;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The demo screen and the Pay facade on the shipped channel, CMG. */
@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
	private final Host host = new Host(false);
	private final List<String> results = new ArrayList<String>();
	private EntryActivity screen;

	@Before
	public void setUp() {
		GameInterface.paid = false;
		GameInterface.musicEnabled = true;
		screen = host.start(EntryActivity.class);
	}

	@Test
	public void chargeShowsItsResult() {
		host.press("button1");
		// seen[0] is the start screen, seen[1] the press line, and seen[2] the toast that settle
		// records after the click; the next press and toast are seen[3] and seen[4].
		assertEquals("toast: 计费失败 1", host.seen.get(2));
		GameInterface.paid = true;
		host.press("button3");
		assertEquals("toast: 计费成功！！！ 浪费6.0块钱", host.seen.get(4));
	}

	@Test
	public void payFacadeChargesThroughPaymentJoyAndKeepsTheState() {
		Pay.onCreat(screen, (result, cbParam) -> results.add(result + " " + Arrays.toString(cbParam)));
		Pay.setCurPayState(1);
		Pay.startCharge(2);
		assertEquals(-1, Pay.getCurPayState());
		Pay.startCharge(8);
		// Both results have the form PaymentJoy reports for a point missing from the settings
		// file: result 2, the index, three empty entries.
		assertEquals(List.of("2 [2, , , ]", "2 [8, , , ]"), results);
		Pay.setCurPayState(1);
		assertEquals(1, Pay.getChargeState());
		assertTrue(Pay.isMusicOn());
		GameInterface.musicEnabled = false;
		assertFalse(Pay.isMusicOn());
		TelephonyManager phone = (TelephonyManager) screen.getSystemService(Context.TELEPHONY_SERVICE);
		// 46007 is in PaymentJoy's operator list and 46001 is not.
		shadowOf(phone).setSimOperator("46007");
		assertTrue(Pay.isCMuser());
		shadowOf(phone).setSimOperator("46001");
		assertFalse(Pay.isCMuser());
		assertTrue(Pay.isCM());
		assertTrue(Pay.isHasMoreGame());
		Pay.enterMoreGame();
		host.settle();
		// With no press, seen[0] is the screen line, so the more-games toast is seen[1].
		assertEquals("toast: 更多游戏：示例游戏 的游戏中心", host.seen.get(1));
	}

	@Test
	public void exitDialogStaysOrFinishes() {
		assertEquals(-1, Pay.getExitState());
		host.press("button_exit");
		// seen[0] screen, seen[1] the press line, seen[2] the dialog with its message and both
		// buttons.
		assertEquals("dialog: 是否退出游戏? [退出] [取消]", host.seen.get(2));
		host.press("取消");
		assertEquals(0, Pay.getExitState());
		assertFalse(screen.isFinishing());
		host.press("button_exit");
		host.press("退出");
		assertEquals(1, Pay.getExitState());
		assertTrue(host.seen.contains("finished: EntryActivity"));
	}

	@Test
	public void appKeyMustHoldThreeValues() {
		// initPay answers false when appKey has two comma values and true when it has three.
		assertFalse(new PaymentCMG().initPay(screen, "示例游戏", "示例游戏,示例公司", (result, cbParam) -> { }));
		assertTrue(new PaymentCMG().initPay(screen, "示例游戏", "示例游戏,示例公司,4000000000", (result, cbParam) -> { }));
	}
}
