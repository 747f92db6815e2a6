package com;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the demo screen under Robolectric and presses the buttons that -Dpress names, in order,
 * printing what a person would see. Run: mvn -q test -Dtest=Launcher -Dpress="button1".
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		Host host = new Host(true);
		host.start(EntryActivity.class);
		host.settle();
		// "button1 退出" presses two buttons in turn. An empty property splits to [""], which the
		// check skips.
		for (String name : System.getProperty("press", "").trim().split("\\s+")) {
			if (!name.isEmpty()) {
				host.press(name);
			}
		}
	}
}
