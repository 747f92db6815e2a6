/*
 * Stand-in for the listener of the China Telecom game SMS SDK (cn.game189.sms).
 */
package cn.game189.sms;

public interface SMSListener {
	void smsOK(String feeName);

	void smsFail(String feeName, int errorCode);

	void smsCancel(String feeName, int errorCode);
}
