package com.SelriLin.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SelriLin.demo.Level_21.Level_21;
import com.SelriLin.demo.PhysicalEngin.Squere;
import com.badlogic.gdx.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SpaceAndBallsTest {
	@Test
	public void levelSevenBallsFallAndBreakTheRoadTheyHit() {
		Game game = new Game(System.out).play("wait 0.5").openTile(7).play(Game.ANCHOR);
		game.tapAt(-321, 118);
		game.tapAt(190, 119);
		game.play(Game.ROAD).build(190, 119, -321, 118);
		Level level = game.level();
		assertEquals(3, level.squeres.size());
		float ballY = 0;
		for (Auto a : level.trucks)
			if (a instanceof Kula)
				ballY += ((Kula) a).body.getPosition().y;
		game.play(Game.PLAY + "; wait 6");
		float fallenY = 0;
		for (Auto a : level.trucks)
			if (a instanceof Kula)
				fallenY += ((Kula) a).body.getPosition().y;
		assertTrue(fallenY > ballY + 5);
		boolean broken = false;
		for (Squere s : level.squeres)
			broken |= !s.isActive;
		assertTrue(broken);
	}

	@Test
	public void levelTwentyOnePlanetsPullTheRocket() {
		Game game = new Game(System.out).play("wait 0.5").openTile(8);
		Level level = game.level();
		assertEquals(Level_21.class, level.getClass());
		Vector2 nearPlanet = level.gravity[(int) (-500 / level.gravityCount + level.gravity.length / 2)][(int) (-300 / level.gravityCount + level.gravity[0].length / 2)];
		assertTrue(nearPlanet.len() > 0);
		Rocket rocket = (Rocket) level.trucks.iterator().next();
		Vector2 start = new Vector2(rocket.body.getPosition());
		game.play(Game.PLAY + "; wait 2");
		assertTrue(rocket.body.getPosition().dst(start) > 0.5f);
	}
}
