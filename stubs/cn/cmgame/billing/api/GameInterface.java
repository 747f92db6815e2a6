/*
 * Stand-in for the China Mobile game billing SDK (cn.cmgame.billing.api), which is not served by any
 * package registry: it bills nothing and answers unpaid unless a test sets paid.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class GameInterface {
	/** Whether a billing is answered as paid; only tests set it. */
	public static boolean paid = false;
	/** The player's music switch of the billing SDK. */
	public static boolean musicEnabled = true;
	private static String gameName;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object extraInfo);
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void initializeApp(Activity activity, String gameName, String cpName, String serviceTel) {
		GameInterface.gameName = gameName;
	}

	public static void doBilling(Activity activity, boolean isUseSim, boolean isRepeated, String billingIndex,
			IPayCallback callback) {
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}

	public static void viewMoreGames(Context context) {
		Toast.makeText(context, "更多游戏：" + gameName + " 的游戏中心", Toast.LENGTH_SHORT).show();
	}
}
