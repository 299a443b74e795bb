/*
 * Robolectric checks that a built level survives leaving for the menu and coming back, and
 * survives a pause and resume. They also check that the menu's demo bridge is rebuilt the same on
 * each visit.
 */
package com.SelriLin.demo;

import static org.junit.Assert.assertEquals;

import com.SelriLin.demo.Level_1.Level_1;
import com.SelriLin.demo.PhysicalEngin.BlueRoad;
import com.SelriLin.demo.PhysicalEngin.Squere;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SaveTest {
	@Test
	public void aLevelKeepsItsBridgeAfterTheMenuAndAPause() {
		Game game = Game.level1WithRoad();
		// Reopening level 1 shows its tutorial again, so it is closed before counting.
		game.play("back; wait 0.5").openTile(1).play(Game.CLOSE_TUTORIAL);
		Level level = game.level();
		assertEquals(Level_1.class, level.getClass());
		assertEquals(2, level.stablePoints.size());
		assertEquals(5, level.squeres.size());
		// That is 2000 for the two anchors and 1000 for the five road pieces.
		assertEquals(3000, level.usemoney);
		game.play("pause; resume; wait 0.5");
		assertEquals(5, game.level().squeres.size());
		assertEquals(3000, game.level().usemoney);
	}

	@Test
	public void theMenuDemoBridgeStaysTheSameVisitAfterVisit() {
		Game game = new Game(System.out).play("wait 0.5");
		for (int visit = 1; visit <= 3; visit++) {
			int blue = 0;
			// No BlueRoad appears in the demo bridge, whichever level was opened before.
			for (Squere s : game.level().squeres)
				blue += s instanceof BlueRoad ? 1 : 0;
			assertEquals("visit " + visit, 20, game.level().squeres.size());
			assertEquals("visit " + visit, 0, blue);
			game.openTile(2).play("back; wait 0.5");
		}
	}
}
