/*
 * Runs the SMS purchase steps (init, authenticate and order) on a background HandlerThread. Each
 * step posts its outcome as a Message to callbackHandler, with the caller's callback in obj: what
 * is 0 for init and 2 for auth and order, and arg1 carries the code. setCallbackHandler must be
 * called before any step, because each step obtains its message from that handler. The static
 * authManager is shared by all instances: authenticate creates it and order passes it on.
 */
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import mm.sms.purchasesdk.a.a;
import mm.sms.purchasesdk.a.b;
import mm.sms.purchasesdk.e.c;
import mm.sms.purchasesdk.e.d;
import mm.sms.purchasesdk.fingerprint.IdentifyApp;
import mm.sms.purchasesdk.sms.SMSReceiver;

public class TaskThread extends HandlerThread
{
    /**
     * Null until the first authenticate call, and order hands it to b.a as it is, so ordering
     * before authenticating passes null.
     */
    private static a authManager = null;

    static boolean ready;
    Handler callbackHandler;

    Handler handler;

    public TaskThread(String paramString)
    {
        super(paramString);
    }

    public static a getAuthManager()
    {
        return authManager;
    }
    /**
     * Any code from c_2.b other than 1000 is posted at once as an error. A check result of 1104
     * sends an SMS instead. Its reply message is registered with SMSReceiver and handed to
     * localA.a, and this branch leaves arg1 unset.
     */
    void initTask(final b_2 callBack) {
        d.b(TaskThread.class.getSimpleName(), "init() called");
        mm.sms.purchasesdk.c.a.d = 1;
        mm.sms.purchasesdk.c.a.b();
        Context localContext = c.getContext();
        c.c(-1);
        int retcode = c_2.b(localContext);
        if (retcode != 1000) {
            sendError(callBack, retcode);
        } else {
            final mm.sms.purchasesdk.sms.a localA = new mm.sms.purchasesdk.sms.a();
            int ret3 = localA.b();
            d.b(TaskThread.class.getSimpleName(), "checkActive() retcode = " + ret3);
            final Message localMessage = this.callbackHandler.obtainMessage();
            localMessage.what = 0;
            localMessage.obj = callBack;
            if (ret3 == 1104) {
                d.b(TaskThread.class.getSimpleName(), "init() called 3");
                SMSReceiver.a(localMessage);

                // long encodings drop their last character
                String str1 = IdentifyApp.base64encode(c.p().getBytes());
                // A 24-character encoding becomes 23 characters, while one of 20 or fewer is kept
                // whole.
                if (str1.length() > 20) {
                    str1 = str1.substring(0, -1 + str1.length());
                }
                String str3 = IdentifyApp.base64encode(c.o().getBytes());
                if (str3.length() > 20) {
                    str3 = str3.substring(0, -1 + str3.length());
                }

                System.out.println("time =" + c.B());
                String smsContent = IdentifyApp.SMSContent(c.B(), c.q(),
                        c.n(), str1, str3, c.l(), c.B_2,
                        c.C_2, c.p(), c.o());

                d.b(TaskThread.class.getSimpleName(), "send message: " + smsContent);

                localA.a(smsContent, localMessage);
                d.b(TaskThread.class.getSimpleName(), "init() called 1");
            } else {
                // Any check result other than 1104 is reported right away, with no SMS sent.
                localMessage.arg1 = ret3;
                localMessage.sendToTarget();
            }
        }
    }
    final void sendError(b_2 callBack, int retcode) {
        Message localMessage = this.callbackHandler.obtainMessage();
        localMessage.what = 0;
        localMessage.arg1 = retcode;
        localMessage.obj = callBack;
        localMessage.sendToTarget();
    }

    public static boolean isReady()
    {
        return ready;
    }

    /**
     * Both branches post what=2 with the current status code. The success branch first sets that
     * code to 1202, and the failure branch only logs it.
     */
    final void authenticate(b_2 callBack)
    {
        d.b(TaskThread.class.getSimpleName(), " enter auth  ");
        if (authManager == null)
            authManager = new a();
        mm.sms.purchasesdk.c.a.d = 2;
        mm.sms.purchasesdk.c.a.b();
        if (mm.sms.purchasesdk.b.a.a(authManager)){
            PurchaseCode.setStatusCode(1202);
            Message localMessage = this.callbackHandler.obtainMessage();
            localMessage.what = 2;
            localMessage.arg1 = PurchaseCode.getStatusCode();
            localMessage.obj = callBack;
            localMessage.sendToTarget();
        } else {
            d.c(TaskThread.class.getSimpleName(), "AuthManager checkAuth ret = null.code=" + PurchaseCode.getStatusCode());
            Message localMessage = this.callbackHandler.obtainMessage();
            localMessage.what = 2;
            localMessage.arg1 = PurchaseCode.getStatusCode();
            localMessage.obj = callBack;
            localMessage.sendToTarget();
        }
    }

    final void order(b_2 callBack)
    {
        d.b(TaskThread.class.getSimpleName(), " enter order  ");
        c.d(Boolean.valueOf(false));
        // The message is built but not sent here. Its arg1 captures the status code as it stands
        // before b.a runs.
        Message localMessage = this.callbackHandler.obtainMessage();
        localMessage.what = 2;
        localMessage.arg1 = PurchaseCode.getStatusCode();
        localMessage.obj = callBack;
        b.a(authManager, localMessage);
    }

    public Handler getHandler()
    {
        // The handler is created lazily on first use.
        if (this.handler == null)
            init();
        return this.handler;
    }

    public void setCallbackHandler(Handler paramHandler)
    {
        this.callbackHandler = paramHandler;
    }

    public void init()
    {
        // getLooper needs this thread to be started, since a HandlerThread that is not alive has
        // no looper to return.
        this.handler = new f(this, getLooper());
    }
}
