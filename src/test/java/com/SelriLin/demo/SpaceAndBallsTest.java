/*
 * Robolectric tests of two special levels. In level 7 (tile 7), falling balls load and break a
 * road. In Level_21 (tile 8), a grid of gravity vectors pulls a rocket. One test puts its own
 * contact listener on the physics world; it calls each touched piece's go itself and checks how
 * kulaForce is updated.
 */
package com.SelriLin.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SelriLin.demo.Level_21.Level_21;
import com.SelriLin.demo.PhysicalEngin.Squere;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SpaceAndBallsTest {
	private static Game level7WithRoad() {
		Game game = new Game(System.out).play("wait 0.5").openTile(7).play(Game.ANCHOR);
		game.tapAt(-321, 118);
		game.tapAt(190, 119);
		// Anchors at (-321, 118) and (190, 119), with a road of three pieces built from right to
		// left between them.
		return game.play(Game.ROAD).build(190, 119, -321, 118);
	}

	/**
	 * Sums the physics y of every Kula among the level's trucks, so a change in the sum tells only
	 * that the balls moved as a whole.
	 */
	private static float ballsY(Level level) {
		float y = 0;
		for (Auto a : level.trucks)
			if (a instanceof Kula)
				y += ((Kula) a).body.getPosition().y;
		return y;
	}

	@Test
	public void levelSevenBallsFallAndBreakTheRoadTheyHit() {
		Game game = level7WithRoad();
		Level level = game.level();
		assertEquals(3, level.squeres.size());
		float ballY = ballsY(level);
		game.play(Game.PLAY + "; wait 6");
		assertTrue(ballsY(level) > ballY + 5);
		assertTrue(Game.broken(level));
	}

	/** Each report of a ball's contact keeps the larger of the beam's stored force and twice its impulse. */
	@Test
	public void aBeamKeepsTheLargestDoubledImpulseOfTheBallsInAFrame() {
		Game game = level7WithRoad();
		Level level = game.level();
		int[] repeats = { 0 }, wrong = { 0 };
		// Box2D keeps one contact listener per world, so the level's own listener no longer runs
		// and go is called only from here.
		level.phisicsWorld.setContactListener(new ContactListener() {
			public void beginContact(Contact contact) {}
			public void endContact(Contact contact) {}
			public void preSolve(Contact contact, Manifold oldManifold) {}
			public void postSolve(Contact contact, ContactImpulse impulse) {
				for (Squere s : level.squeres)
					if (s.isBodyContacted(contact) && (contact.getFixtureA().getFilterData().categoryBits == MainActivity.KULA
							|| contact.getFixtureB().getFilterData().categoryBits == MainActivity.KULA)) {
						float before = s.kulaForce, doubled = 0;
						s.go(impulse, contact);
						for (int i = 0; i < impulse.getCount(); i++)
							doubled = Math.max(doubled, 2 * impulse.getNormalImpulses()[i]);
						// repeats counts calls where the piece already held a force, so the max is
						// tested against an earlier value.
						repeats[0] += before > 0 ? 1 : 0;
						// For example, a stored 3 with impulses 1 and 2 gives doubled 4 and a new
						// force of 4, while a stored 5 stays 5.
						wrong[0] += Math.abs(s.kulaForce - Math.max(before, doubled)) > 1e-4f ? 1 : 0;
					}
			}
		});
		game.play(Game.PLAY + "; wait 4");
		assertTrue(repeats[0] > 0);
		assertEquals(0, wrong[0]);
	}

	@Test
	public void levelTwentyOnePlanetsPullTheRocket() {
		Game game = new Game(System.out).play("wait 0.5").openTile(8);
		Level level = game.level();
		assertEquals(Level_21.class, level.getClass());
		// World x -500 and y -300 map to a cell by dividing by gravitySpacing, adding half the
		// grid size on each axis and truncating toward zero.
		Vector2 nearPlanet = level.gravity[(int) (-500 / level.gravitySpacing + level.gravity.length / 2)][(int) (-300 / level.gravitySpacing + level.gravity[0].length / 2)];
		assertTrue(nearPlanet.len() > 0);
		Rocket rocket = (Rocket) level.trucks.iterator().next();
		Vector2 start = new Vector2(rocket.body.getPosition());
		game.play(Game.PLAY + "; wait 2");
		// Within two seconds of play the rocket moves more than 0.5 physics units.
		assertTrue(rocket.body.getPosition().dst(start) > 0.5f);
	}
}
