/*
 * Plain JUnit checks, with no Android runner, of the Odcinek and Calc helpers.
 */
package com.SelriLin.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Raycast.Odcinek;

import com.badlogic.gdx.math.Vector2;

import engine.Calc;

import org.junit.Test;

/** The geometry that building rests on: segments crossing the terrain, angles and points along a line. */
public class RulesTest {
	@Test
	public void segmentsCollideOnlyWhereTheyCrossInsideBothSpans() {
		Odcinek beam = new Odcinek(new Vector2(0, 0), new Vector2(100, 100), true, 0);
		// Crossing diagonals collide. The same second segment moved 120 to the right stays clear
		// of the first one's span.
		assertTrue(beam.isColided(new Odcinek(new Vector2(0, 100), new Vector2(100, 0), true, 0)));
		assertFalse(beam.isColided(new Odcinek(new Vector2(120, 100), new Vector2(220, 0), true, 0)));
		// The crossing lies between x -86 and -62, where BuildTest expects a chain from its left
		// anchor toward (0, 100) to stop.
		assertTrue(new Odcinek(new Vector2(-444.6f, -88.5f), new Vector2(0, 100), true, 0).isColided(new Odcinek(new Vector2(-86, 71), new Vector2(-62, 53), true, 5)));
		// Parallel segments do not collide, and meeting only at the shared end (100, 100) does not
		// count either.
		assertFalse(beam.isColided(new Odcinek(new Vector2(0, 10), new Vector2(100, 110), true, 0)));
		assertFalse(beam.isColided(new Odcinek(new Vector2(100, 100), new Vector2(200, 0), true, 0)));
		assertTrue(new Odcinek(new Vector2(50, -10), new Vector2(50, 200), true, 0).isColided(beam));
		// The diagonals meet at their common midpoint, (50, 50).
		Vector2 crossing = beam.getPoint(new Odcinek(new Vector2(0, 100), new Vector2(100, 0), true, 0));
		assertEquals(50, crossing.x, 1e-3);
		assertEquals(50, crossing.y, 1e-3);
	}

	@Test
	public void aPointBeyondAFlatSegmentTakesItsNearerEnd() {
		Odcinek ground = new Odcinek(new Vector2(0, 0), new Vector2(100, 0), false, 5);
		// Past either end, the nearer end is returned, with y set to 1 here.
		assertEquals(new Vector2(100, 1), ground.getCirclePoint(new Vector2(150, 0)));
		assertEquals(new Vector2(0, 1), ground.getCirclePoint(new Vector2(-50, 0)));
	}

	@Test
	public void anglesAndPointsAlongALine() {
		// Angles are in degrees, with the +x direction at 90 and +y at 180.
		assertEquals(90, Calc.getAngle(new Vector2(0, 0), new Vector2(10, 0)), 1e-9);
		assertEquals(180, Calc.getAngle(new Vector2(0, 0), new Vector2(0, 10)), 1e-9);
		// The point 2 along (3, 4), whose length is 5, is 2/5 of it: (1.2, 1.6).
		Vector2 p = Calc.getPoint(new Vector2(0, 0), new Vector2(3, 4), 2);
		assertEquals(1.2f, p.x, 1e-6);
		assertEquals(1.6f, p.y, 1e-6);
	}
}
