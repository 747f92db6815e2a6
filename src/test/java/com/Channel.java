package com;

import android.app.Activity;

import com.telrelix.PaymentSdkV2.Adapter.PaymentPayImp;
import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the tests of a channel share: the demo screen as the channel's activity, and its adapter
 * called as PaymentJoy calls it, with the values of the channel's section of the settings file.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Channel {
	/**
	 * false: the tests print nothing.
	 */
	protected final Host host = new Host(false);
	/** Each result as "result [cbParam...]". */
	protected final List<String> results = new CopyOnWriteArrayList<String>();
	/**
	 * Results can be added from a thread other than the test's, hence the copy-on-write list.
	 */
	protected final PaymentInnerCb cb = (result, cbParam) -> results.add(result + " " + cbParam);
	protected Activity screen;
	protected PaymentPayImp imp;
	private String channel;

	protected void init(PaymentPayImp imp, String channel) {
		this.imp = imp;
		this.channel = channel;
		screen = host.start(EntryActivity.class);
		String[] init = setting(channel + ".init");
		imp.initPay(screen, init[0], init[1], cb);
		// Lets whatever initPay posted run before the test goes on.
		host.settle();
	}

	protected void pay(int chargePoint) {
		String[] point = setting(channel + "." + chargePoint);
		// Same call shape as PaymentJoy.startCharge: first two fields, the index, then the rest.
		imp.Pay(point[0], point[1], String.valueOf(chargePoint), Arrays.copyOfRange(point, 2, point.length));
		host.settle();
	}

	protected String[] setting(String key) {
		Properties settings = new Properties();
		try (Reader in = new InputStreamReader(screen.getAssets().open("payment.properties"), StandardCharsets.UTF_8)) {
			settings.load(in);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// A missing key throws NullPointerException and fails the test. Limit -1 matches
		// PaymentJoy's split.
		return settings.getProperty(key).split("\\|", -1);
	}
}
