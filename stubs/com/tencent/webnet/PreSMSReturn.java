/*
 * Stand-in for the pre-query answer of the Tencent game SMS SDK (com.tencent.webnet).
 */
package com.tencent.webnet;

public class PreSMSReturn {
	public boolean m_bSuccess;
	public String m_contents;

	PreSMSReturn(boolean success, String contents) {
		m_bSuccess = success;
		m_contents = contents;
	}
}
