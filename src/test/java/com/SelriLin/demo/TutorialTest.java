/*
 * A Robolectric test of the tutorial that opens over level 1's HUD. It pages from Scene1 to Scene3
 * with the buttons at (225, 380) and (400, 380). It checks that the page's parts move while it
 * shows, and that building, play and pinch are blocked under it. It then closes the tutorial and
 * reattaches it. Finally it checks that level 1 shows the tutorial again on the next visit and
 * that the menu does not.
 */
package com.SelriLin.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.SelriLin.demo.Tutorial.Scene1.Scene1;
import com.SelriLin.demo.Tutorial.Scene2.Scene2;
import com.SelriLin.demo.Tutorial.Scene3.Scene3;
import com.SelriLin.demo.Tutorial.SceneTutorial;
import com.SelriLin.demo.Tutorial.Tutorial;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TutorialTest {
	/**
	 * Returns the first child that is an instance of kind, or null when there is none.
	 */
	private static <T> T child(Entity parent, Class<T> kind) {
		for (int i = 0; i < parent.getChildCount(); i++)
			if (kind.isInstance(parent.getChildByIndex(i)))
				return kind.cast(parent.getChildByIndex(i));
		return null;
	}

	/**
	 * Class of the tutorial page now showing; throws NullPointerException when the HUD holds no
	 * Tutorial.
	 */
	private static Class<?> page(Game game) {
		return child(child(game.activity.mLevelHUD, Tutorial.class), SceneTutorial.class).getClass();
	}

	/**
	 * Position and visibility of each part of a page, used to tell whether its animation moved
	 * anything.
	 */
	private static String parts(SceneTutorial page) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < page.getChildCount(); i++) {
			Entity e = (Entity) page.getChildByIndex(i);
			s.append(e.getX()).append(' ').append(e.getY()).append(' ').append(e.isVisible()).append(';');
		}
		return s.toString();
	}

	@Test
	public void levelOneOpensWithTheTutorialThatPagesAndCloses() {
		Game game = new Game(System.out).play("wait 0.5").openTile(1);
		assertEquals(Scene1.class, page(game));
		SceneTutorial first = child(child(game.activity.mLevelHUD, Tutorial.class), SceneTutorial.class);
		String before = parts(first);
		game.waitSeconds(1.5f);
		assertNotEquals(before, parts(first));
		float zoom = game.camera().getZoomFactor();
		// With the tutorial open, the beam tool, play and a pinch all have no effect.
		game.play(Game.BEAM + ";" + Game.PLAY + "; pinch 350 240 450 240 150 240 650 240");
		assertEquals(Level.ActiveButton.EMPTY, game.level().activeButton);
		assertFalse(game.level().isStart);
		assertEquals(zoom, game.camera().getZoomFactor(), 1e-6);
		game.play("tap 225 380; wait 0.2");
		assertEquals(Scene2.class, page(game));
		game.play("tap 225 380; wait 0.2");
		assertEquals(Scene3.class, page(game));
		// The button at (400, 380) goes back a page.
		game.play("tap 400 380; wait 0.2");
		assertEquals(Scene2.class, page(game));
		game.play("tap 225 380; wait 0.2");
		Tutorial tutorial = child(game.activity.mLevelHUD, Tutorial.class);
		game.play(Game.CLOSE_TUTORIAL);
		assertNull(child(game.activity.mLevelHUD, Tutorial.class));
		// The reattach runs on the engine's update thread; the wait 0.1 that follows lets it
		// happen before the taps.
		game.activity.getEngine().runOnUpdateThread(() -> tutorial.attach(game.activity.mLevelHUD));
		// Three next taps from Scene1 stop at Scene3, the last page.
		game.play("wait 0.1; tap 225 380; wait 0.2; tap 225 380; wait 0.2; tap 225 380; wait 0.2");
		assertEquals(Scene3.class, page(game));
		int sprites = 0;
		for (int i = 0; i < tutorial.getChildCount(); i++)
			sprites += tutorial.getChildByIndex(i).getClass() == Sprite.class ? 1 : 0;
		// Exactly one child is a plain Sprite; subclasses of Sprite do not count.
		assertEquals(1, sprites);
		game.play(Game.CLOSE_TUTORIAL);
		game.play(Game.ANCHOR);
		game.tapAt(-450, -93);
		game.play(Game.BEAM).build(-450, -93, -450, -250);
		assertEquals(1, game.level().squeres.size());
		// Even after something was built, reopening level 1 starts the tutorial from Scene1.
		game.play("back; wait 0.5").openTile(1);
		assertEquals(Scene1.class, page(game));
		// The menu's HUD holds no tutorial.
		game.play("back; wait 0.5");
		assertNull(child(game.activity.mLevelHUD, Tutorial.class));
	}
}
