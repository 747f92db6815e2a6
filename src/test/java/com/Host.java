/*
 * Stands in for Android's activity stack so tests and the launcher can run whole flows: start
 * pushes the first screen, press clicks a button by id or text, and settle keeps running the main
 * looper and step until nothing new happens for 400 ms. step records new toasts and dialogs,
 * answers one sent SMS, starts one requested activity, or pops a finishing one and hands its
 * result down; the order of seen is what tests index into.
 */
package com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Looper;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays Android's part for the start launcher and the tests: starts each activity that is asked for,
 * hands a finished one's result back to the one that asked, reports on each SMS as the phone would,
 * and notes what a person would see: screens, toasts, dialogs, started activities, sent SMS.
 */
public class Host {
	public final List<String> seen = new ArrayList<String>();
	/** Whether the phone reports an SMS as sent; with no radio here it reports no service unless a test sets this. */
	public boolean smsSent = false;
	private final boolean print;
	private final Deque<Started> stack = new ArrayDeque<Started>();
	/**
	 * Robolectric's lists keep every toast and dialog ever shown; these counts mark how many were
	 * already recorded so each is seen once.
	 */
	private int toasts = 0;
	private int dialogs = 0;

	private static class Started {
		final ActivityController<? extends Activity> controller;
		/**
		 * Null for an activity pushed by start; otherwise the request that started it, used to
		 * route its result.
		 */
		final IntentForResult request;

		Started(ActivityController<? extends Activity> controller, IntentForResult request) {
			this.controller = controller;
			this.request = request;
		}
	}

	public Host(boolean print) {
		this.print = print;
	}

	private void see(String line) {
		seen.add(line);
		if (print) {
			System.out.println(line);
		}
	}

	public <T extends Activity> T start(Class<T> activity) {
		ActivityController<T> controller = Robolectric.buildActivity(activity).setup();
		stack.push(new Started(controller, null));
		showScreen();
		return controller.get();
	}

	public Activity top() {
		return stack.peek().controller.get();
	}

	/** Runs the main thread and answers for Android until nothing has happened for a while. */
	public void settle() {
		// Wall time rather than looper time, so results from background threads, such as a posted
		// pay status, still land before settle returns; each step that acts restarts the 400 ms
		// window.
		long quietSince = System.currentTimeMillis();
		while (System.currentTimeMillis() - quietSince < 400) {
			shadowOf(Looper.getMainLooper()).idle();
			if (step()) {
				quietSince = System.currentTimeMillis();
			} else {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	private boolean step() {
		boolean happened = false;
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		while (toasts < shown.size()) {
			see("toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts++)), "text"));
			happened = true;
		}
		List<Dialog> shownDialogs = ShadowDialog.getShownDialogs();
		while (dialogs < shownDialogs.size()) {
			Dialog dialog = shownDialogs.get(dialogs++);
			if (dialog instanceof AlertDialog) {
				CharSequence title = shadowOf((AlertDialog) dialog).getTitle();
				see("dialog: " + (TextUtils.isEmpty(title) ? "" : title + " | ") + shadowOf((AlertDialog) dialog).getMessage()
						+ " " + buttons((AlertDialog) dialog));
				happened = true;
			}
		}
		TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		if (sms != null) {
			// Clearing the last SMS keeps it from being answered twice; sending its PendingIntent
			// with RESULT_OK or RESULT_ERROR_NO_SERVICE plays the phone's report, and returning at
			// once lets the next loop idle the looper to deliver that broadcast.
			shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
			see("SMS to " + sms.getDestinationAddress() + ": " + sms.getText());
			try {
				sms.getSentIntent().send(smsSent ? Activity.RESULT_OK : SmsManager.RESULT_ERROR_NO_SERVICE);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			return true;
		}
		if (stack.isEmpty()) {
			return happened;
		}
		// Plain startActivity calls are recorded here too, with request code -1; only the top
		// activity is checked, one request per step.
		IntentForResult request = shadowOf(top()).getNextStartedActivityForResult();
		if (request != null) {
			see("started: " + request.intent.getComponent().getShortClassName());
			stack.push(new Started(Robolectric.buildActivity(activityClass(request), request.intent).setup(), request));
			showScreen();
			return true;
		}
		Started top = stack.peek();
		if (top.controller.get().isFinishing()) {
			stack.pop();
			// Driven through pause, stop and destroy so its onDestroy runs, as when an activity
			// ends on a phone.
			Activity finished = top.controller.pause().stop().destroy().get();
			see("finished: " + finished.getClass().getSimpleName());
			// Only a start with a request code of 0 or more gets a result, as with
			// startActivityForResult.
			if (top.request != null && top.request.requestCode >= 0) {
				shadowOf(top()).receiveResult(top.request.intent, shadowOf(finished).getResultCode(),
						shadowOf(finished).getResultIntent());
			}
			return true;
		}
		return happened;
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(IntentForResult request) {
		try {
			return (Class<? extends Activity>) Class.forName(request.intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String buttons(AlertDialog dialog) {
		StringBuilder text = new StringBuilder();
		// Only visible positive and negative buttons are listed, e.g. "[退出] [取消]".
		for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE }) {
			Button button = dialog.getButton(which);
			if (button != null && button.getVisibility() == View.VISIBLE) {
				text.append('[').append(button.getText()).append("] ");
			}
		}
		return text.toString().trim();
	}

	private void showScreen() {
		StringBuilder screen = new StringBuilder("screen " + top().getClass().getSimpleName() + ":");
		for (TextView view : views(top().getWindow().getDecorView(), new ArrayList<TextView>())) {
			screen.append(view instanceof Button ? " [" + view.getText() + "]" : " " + view.getText());
		}
		see(screen.toString());
	}

	/**
	 * Depth-first, so texts come in layout order; a Button is a TextView and is collected as well.
	 */
	private static List<TextView> views(View view, List<TextView> found) {
		if (view instanceof TextView && view.isShown()) {
			found.add((TextView) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				views(((ViewGroup) view).getChildAt(i), found);
			}
		}
		return found;
	}

	/**
	 * Presses the button named by its id (button1) or its text (退出): on the dialog that shows, else
	 * on the top screen; then lets the app answer.
	 */
	public void press(String name) {
		settle();
		see("> press " + name);
		// Dialog buttons are gathered before the screen's, so a showing dialog wins when both have
		// a button of that name; the first match is clicked.
		Dialog dialog = ShadowDialog.getLatestDialog();
		List<TextView> candidates = new ArrayList<TextView>();
		if (dialog != null && dialog.isShowing()) {
			views(dialog.getWindow().getDecorView(), candidates);
		}
		if (!stack.isEmpty()) {
			views(top().getWindow().getDecorView(), candidates);
		}
		for (TextView view : candidates) {
			if (view instanceof Button && (name.equals(view.getText().toString()) || name.equals(idName(view)))) {
				view.performClick();
				settle();
				return;
			}
		}
		throw new IllegalArgumentException("no button " + name + " shows");
	}

	/**
	 * A view with no id makes getResourceEntryName throw, so it matches by text only.
	 */
	private static String idName(View view) {
		try {
			return view.getResources().getResourceEntryName(view.getId());
		} catch (Resources.NotFoundException e) {
			return "";
		}
	}
}
