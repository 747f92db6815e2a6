/*
 * Stand-in for the event interface of the Tencent game SMS SDK (com.tencent.webnet).
 */
package com.tencent.webnet;

public interface WebNetEvent {
	boolean SendSMSCB(int event, String msg);

	boolean SyncMicBlogCB(int event, String msg);
}
