/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * The handler of TaskThread's own thread: runs each step that SMSPurchase posts.
 */
package mm.sms.purchasesdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class f extends Handler {
	static final int INIT = 0;
	static final int AUTHENTICATE = 1;
	static final int ORDER = 2;
	private final TaskThread task;

	public f(TaskThread task, Looper looper) {
		super(looper);
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		b_2 request = (b_2) msg.obj;
		if (msg.what == INIT) {
			task.initTask(request);
		} else if (msg.what == AUTHENTICATE) {
			task.authenticate(request);
		} else {
			task.order(request);
		}
	}
}
