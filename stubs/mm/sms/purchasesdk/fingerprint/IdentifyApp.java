/*
 * Part of the stand-in for the China Mobile MM SMS purchase SDK (mm.sms.purchasesdk), which is not
 * served by any package registry; TaskThread, in src/main/java, drives it.
 * Builds the activation SMS.
 */
package mm.sms.purchasesdk.fingerprint;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;

public class IdentifyApp {
	public static String base64encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	/**
	 * The activation SMS: its fields joined by '#', then a check over the app id, the key and the
	 * time.
	 */
	public static String SMSContent(String time, String operator, String model, String appIdCode,
			String appKeyCode, String packageName, String sdkVersion, String channel, String appId, String appKey) {
		CRC32 check = new CRC32();
		check.update((appId + appKey + time).getBytes(StandardCharsets.UTF_8));
		return String.join("#", "MM", time, operator, model, appIdCode, appKeyCode, packageName, sdkVersion,
				channel, Long.toHexString(check.getValue()));
	}
}
