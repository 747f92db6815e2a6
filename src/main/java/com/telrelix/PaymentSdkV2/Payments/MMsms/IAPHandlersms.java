package com.telrelix.PaymentSdkV2.Payments.MMsms;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The handle of an SMS purchase on the main thread; nothing sends it a message yet.
 */
public class IAPHandlersms extends Handler {
	public IAPHandlersms(Context context) {
		// Bound to the main looper whatever thread builds it; the context is not kept.
		super(Looper.getMainLooper());
	}
}
