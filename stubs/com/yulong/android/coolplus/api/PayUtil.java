/*
 * Stand-in for the sign check of the Coolpad pay SDK (com.yulong.android.coolplus.api), which is not
 * served by any package registry: a sign is the SHA-256 of the order number.
 */
package com.yulong.android.coolplus.api;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PayUtil {
	static String sign(String exOrderNo) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(exOrderNo.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static boolean isLegalSign(String sign, String exOrderNo, Context context) {
		return sign(exOrderNo).equals(sign);
	}
}
