/*
 * Stand-in for the request of the Coolpad pay SDK (com.yulong.android.coolplus.api), which is not
 * served by any package registry.
 */
package com.yulong.android.coolplus.api;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayRequest {
	private final Map<String, Object> params = new LinkedHashMap<String, Object>();

	public PayRequest(Context context) {
	}

	public void addParam(String key, Object value) {
		params.put(key, value);
	}

	/** The parameters as k=v&amp;k=v, in the order they were added. */
	@Override
	public String toString() {
		StringBuilder url = new StringBuilder();
		for (Map.Entry<String, Object> param : params.entrySet()) {
			url.append(url.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
		}
		return url.toString();
	}
}
