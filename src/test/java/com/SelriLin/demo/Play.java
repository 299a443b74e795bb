package com.SelriLin.demo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The start command: mvn -q test -Dtest=Play "-Dplay=SCRIPT" (without a script: wait 3; screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Play {
	@Test
	public void play() {
		ShadowLog.stream = System.out;
		String script = System.getProperty("play");
		new Game(System.out).play(script == null || script.isEmpty() ? "wait 3; screen" : script);
	}
}
