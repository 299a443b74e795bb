/*
 * Robolectric tests of the play phase, where the built bridge turns into physics bodies and a
 * truck drives over it. Play starts from a fresh road or from the bridge scripted in the
 * level1.play resource. Time then advances in one-second steps until a state is reached. The
 * checks cover bodies, the truck's position, the game state, the HUD's end frame and the Records
 * preferences. A second tap on the play button stops play and must restore the pieces exactly as
 * built.
 */
package com.SelriLin.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.SelriLin.demo.Level_2.Level_2;
import com.SelriLin.demo.PhysicalEngin.Squere;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.andengine.entity.primitive.Rectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PlayTest {
	private static Truck truck(Game game) {
		return (Truck) game.level().trucks.iterator().next();
	}

	/** Where the pieces stand, as the scene shows them. */
	private static String rectangles(Level level) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < level.getChildCount(); i++)
			if (level.getChildByIndex(i) instanceof Rectangle) {
				Rectangle r = (Rectangle) level.getChildByIndex(i);
				// Values are rounded to two decimals, so float noise does not change the string
				// while any real move does.
				s.append(String.format(Locale.ROOT, "(%.2f %.2f %.1f)", r.getX(), r.getY(), r.getRotation()));
			}
		return s.toString();
	}

	/** Level 1 with the bridge of level1.play built, not yet played. */
	private static Game bridge() throws IOException {
		try (InputStream in = PlayTest.class.getResourceAsStream("/level1.play")) {
			String script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// Plays the script up to its first play tap, tap 51 51, so the bridge is built but not
			// started. A script without that tap makes indexOf return -1 and substring throw.
			return new Game(System.out).play(script.substring(0, script.indexOf("tap 51 51")));
		}
	}

	private static void playToEnd(Game game) {
		game.play(Game.PLAY);
		// Up to 40 one-second steps, stopping as soon as the state is END.
		for (int i = 0; i < 40 && game.level().gameState != Level.GameState.END; i++)
			game.waitSeconds(1);
		assertEquals(Level.GameState.END, game.level().gameState);
	}

	@Test
	public void playRunsTheBridgeAndStopPutsItBackAsBuilt() {
		Game game = Game.level1WithRoad();
		Level level = game.level();
		Squere piece = level.squeres.iterator().next();
		String built = rectangles(level);
		float start = truck(game).body.getPosition().x;
		game.play(Game.PLAY + "; wait 2");
		assertTrue(level.isStart);
		// While play runs, each piece has a physics body; stopping sets it back to null.
		assertNotNull(piece.body);
		assertNotEquals(built, rectangles(level));
		assertTrue(truck(game).body.getPosition().x > start + 1);
		LevelHUD hud = game.activity.mLevelHUD;
		assertFalse(hud.stopButton.isIgnoreUpdate());
		// Tool taps do nothing while play runs.
		game.play(Game.STRONG);
		assertEquals(Level.ActiveButton.EMPTY, level.activeButton);
		// The same button now stops play.
		game.play(Game.PLAY + "; wait 0.2");
		assertFalse(level.isStart);
		assertNull(piece.body);
		assertEquals(built, rectangles(level));
		// The truck goes back to its start x.
		assertEquals(start, truck(game).body.getPosition().x, 1e-3);
		assertTrue(hud.playButton.isVisible());
		assertFalse(hud.playButton.isIgnoreUpdate());
	}

	@Test
	public void aBridgeTooWeakGivesWayAndTheLevelGoesOn() {
		Game game = Game.level1WithRoad().play(Game.PLAY);
		boolean broken = false;
		for (int i = 0; i < 20 && !broken; i++) {
			game.waitSeconds(1);
			broken = Game.broken(game.level());
		}
		assertTrue(broken);
		game.waitSeconds(3);
		// Three seconds after the break, the truck's scene y is still positive and the level stays
		// in CONSTRUCT. A failed run neither ends the level nor saves isDone1.
		assertTrue(truck(game).body.getPosition().y * 32 > 0);
		assertEquals(Level.GameState.CONSTRUCT, game.level().gameState);
		assertFalse(game.prefs("Records").containsKey("isDone1"));
	}

	@Test
	public void theTruckAtItsEndSensorEndsTheLevelAndRepeatAndNextWork() throws IOException {
		Game game = bridge();
		int pieces = game.level().squeres.size();
		playToEnd(game);
		Map<String, ?> records = game.prefs("Records");
		// Finishing saves isDone1 and a record of 700 in Records.
		assertEquals(true, records.get("isDone1"));
		assertEquals(700, records.get("Record1"));
		LevelHUD hud = game.activity.mLevelHUD;
		assertTrue(hud.ramka.isVisible());
		assertEquals("Your score: 700", hud.score.getText().toString());
		assertEquals("Record: 700", hud.record.getText().toString());
		// The first finish has no earlier record to beat, so newRecord shows.
		assertTrue(hud.newRecord.isVisible());
		// The repeat button at (400, 340) hides the end frame and returns to building with the
		// same number of pieces.
		game.play("tap 400 340; wait 0.3");
		assertFalse(hud.ramka.isVisible());
		assertEquals(Level.GameState.CONSTRUCT, game.level().gameState);
		assertFalse(game.level().isStart);
		assertEquals(pieces, game.level().squeres.size());
		playToEnd(game);
		// A second 700 does not beat the stored 700, so newRecord stays hidden and the record is
		// unchanged.
		assertFalse(hud.newRecord.isVisible());
		assertEquals(700, game.prefs("Records").get("Record1"));
		// The next button at (530, 340) opens Level_2.
		game.play("tap 530 340; wait 0.5");
		assertEquals(Level_2.class, game.level().getClass());
	}

	private static boolean solid(Level level, float x, float y) {
		for (Iterator<Body> bodies = level.phisicsWorld.getBodies(); bodies.hasNext();)
			for (Fixture f : bodies.next().getFixtureList())
				if (f.testPoint(x / 32, y / 32))
					return true;
		return false;
	}

	@Test
	public void levelFiveGroundIsSolidInsideItsOutlineOnly() {
		Level level = new Game(System.out).play("wait 0.5").openTile(5).level();
		// (-1000, 200) lies inside the ground's outline, and (-1500, 1000) lies outside it.
		assertTrue(solid(level, -1000, 200));
		assertFalse(solid(level, -1500, 1000));
	}

	@Test
	public void menuButtonOfTheEndFrameOpensTheMenu() throws IOException {
		Game game = bridge();
		playToEnd(game);
		// The third end-frame button, at (270, 340), opens the menu.
		game.play("tap 270 340; wait 0.5");
		assertEquals(Menu.class, game.level().getClass());
	}
}
