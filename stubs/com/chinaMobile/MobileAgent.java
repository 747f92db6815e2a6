/*
 * Stand-in for the China Mobile analytics agent (com.chinaMobile), which is not served by any
 * package registry: it only logs the screen's visits.
 */
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

public class MobileAgent {
	public static void onResume(Context context) {
		Log.i("MobileAgent", "resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i("MobileAgent", "pause " + context.getClass().getName());
	}
}
