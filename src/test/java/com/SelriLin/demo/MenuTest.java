/*
 * Robolectric tests of the main menu. They cover its scene and level-selector HUD, and the demo
 * bridge whose truck drives across and starts over. They also cover tiles that open levels on a
 * tap but not on a drag, and tile frames read from the Records preferences. Finally they check the
 * back button between level, menu and home, and that pause and resume keep the shown level with
 * its build.
 */
package com.SelriLin.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.SelriLin.demo.Level_1.Level_1;
import com.SelriLin.demo.Level_2.Level_2;
import com.SelriLin.demo.menu.LevelSelector;
import com.SelriLin.demo.menu.LevelTile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MenuTest {
	/**
	 * Physics x of the menu truck's body, times 32 to give the scene units the checks use.
	 */
	private static float truckX(Game game) {
		return ((MenuTruck) game.level().trucks.iterator().next()).body.getPosition().x * 32;
	}

	@Test
	public void startOpensMenuWhoseDemoBridgeRunsAndStartsOver() {
		Game game = new Game(System.out).play("wait 1");
		assertEquals(Menu.class, game.activity.getEngine().getScene().getClass());
		LevelSelector selector = (LevelSelector) game.camera().getHUD();
		assertEquals(8, selector.mRectangle.getChildCount());
		assertEquals(20, game.level().squeres.size());
		float start = truckX(game), max = start;
		boolean restarted = false;
		// Watches for up to 30 seconds. A restart shows as the truck falling more than 500 units
		// behind the farthest x it reached.
		for (int i = 0; i < 30 && !restarted; i++) {
			game.waitSeconds(1);
			float x = truckX(game);
			restarted = x < max - 500;
			max = Math.max(max, x);
		}
		assertTrue("truck reached the end sensor at " + max, max > 450);
		assertTrue("the demo started over", restarted);
	}

	@Test
	public void tapOnTileOpensItsLevelAndDragOpensNothing() {
		// A drag from tile 2's point at (312, 60) down 30 pixels opens nothing; only a tap does.
		Game game = new Game(System.out).play("wait 0.5; down 312 60; move 312 90; up 312 90; wait 0.5");
		assertEquals(Menu.class, game.level().getClass());
		game.openTile(2);
		assertEquals(Level_2.class, game.activity.getEngine().getScene().getClass());
		assertEquals(2, game.level().levelNumber);
	}

	private static int tile(Game game, int n) {
		return ((LevelTile) ((LevelSelector) game.camera().getHUD()).mRectangle.getChildByIndex(n - 1)).getCurrentTileIndex();
	}

	@Test
	public void finishedLevelsShowOpenOnTheirTiles() {
		// Set before the activity starts, so the first menu already reads it: tile 8 shows frame
		// 0, while tile 3, with no flag, shows frame 1.
		RuntimeEnvironment.getApplication().getSharedPreferences("Records", Context.MODE_PRIVATE).edit().putBoolean("isDone21", true).commit();
		Game game = new Game(System.out).play("wait 0.5");
		assertEquals(0, tile(game, 8));
		assertEquals(1, tile(game, 3));
		game.openTile(1);
		// Written while in level 1; the menu rebuilt by back reads it and turns tile 3 to frame 0.
		game.activity.getSharedPreferences("Records", Context.MODE_PRIVATE).edit().putBoolean("isDone3", true).commit();
		game.play("back; wait 0.5");
		assertEquals(0, tile(game, 3));
		assertEquals(1, tile(game, 2));
	}

	@Test
	public void backLeavesALevelForTheMenuAndTheMenuForHome() {
		Game game = new Game(System.out).play("wait 0.5").openTile(2).play("back; wait 0.5");
		assertEquals(Menu.class, game.level().getClass());
		assertFalse(game.activity.isFinishing());
		// Back on the menu finishes the activity.
		game.play("back");
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void resumeReloadsTheLevelThatWasShowing() {
		// The same taps as Game.level1 followed by ANCHOR, written out, then one anchor on the
		// left bank.
		Game game = new Game(System.out).play("wait 0.5").openTile(1).play("tap 575 380; wait 0.2");
		game.tapAt(0, 0);
		game.play("tap 475 450; wait 0.1");
		game.tapAt(-450, -93);
		assertEquals(1, game.level().stablePoints.size());
		// After pause and resume the activity shows Level_1 again, with its anchor.
		game.play("pause; wait 0.5; resume; wait 0.5");
		assertEquals(Level_1.class, game.level().getClass());
		assertEquals(1, game.level().stablePoints.size());
		// Pausing from the menu brings back the menu, not the level left earlier.
		game.play("back; wait 0.5; pause; resume; wait 0.5");
		assertEquals(Menu.class, game.level().getClass());
	}
}
