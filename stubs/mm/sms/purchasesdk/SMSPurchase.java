/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * SMSPurchase posts init, authenticate and order to TaskThread, and hands the answers on: an
 * authenticated request is ordered, other answers reach the listener. Unpaid unless a test sets paid.
 */
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import mm.sms.purchasesdk.e.c;

public class SMSPurchase {
	/** Whether an order is answered as paid; only tests set it. */
	public static boolean paid = false;
	private static SMSPurchase instance = new SMSPurchase();
	private TaskThread task;

	public static SMSPurchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		c.setAppInfo(appId, appKey);
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		c.setContext(context.getApplicationContext());
		post(f.INIT, new b_2(listener, null));
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener, String userData) {
		post(f.AUTHENTICATE, new b_2(listener, paycode));
	}

	private void post(int step, b_2 request) {
		if (task == null) {
			task = new TaskThread("SMSPurchase");
			task.start();
			task.setCallbackHandler(new Handler(Looper.getMainLooper(), new Handler.Callback() {
				@Override
				public boolean handleMessage(Message msg) {
					answer(msg);
					return true;
				}
			}));
		}
		task.getHandler().obtainMessage(step, request).sendToTarget();
	}

	private void answer(Message msg) {
		b_2 request = (b_2) msg.obj;
		if (msg.what == 0) {
			request.listener.onInitFinish(msg.arg1);
		} else if (msg.arg1 == PurchaseCode.AUTH_OK) {
			post(f.ORDER, request);
		} else {
			request.listener.onBillingFinish(msg.arg1, null);
		}
	}
}
