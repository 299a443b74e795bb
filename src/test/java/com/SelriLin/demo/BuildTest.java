/*
 * Robolectric tests of the level 1 build tools on an 800x480 landscape screen: chains of road,
 * strong and beam pieces, anchors placed on the terrain, removal with refunds, remove-all with
 * undo step by step, the toolbar's show button, and the camera's drag and pinch. Each test starts
 * from a Game helper that opens level 1, closes its tutorial and sometimes lays anchors and a
 * road. It then reads the Level's pieces, anchors and money after scripted taps. Spending is kept
 * in usemoney against the budget in money, so the money left is money minus usemoney.
 */
package com.SelriLin.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.SelriLin.demo.PhysicalEngin.Road;
import com.SelriLin.demo.PhysicalEngin.Squere;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.PhysicalEngin.StrongSquere;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BuildTest {
	/**
	 * Counts pieces whose class is exactly kind, so a subclass of kind is not counted.
	 */
	private static int count(Level level, Class<?> kind) {
		int n = 0;
		for (Squere s : level.squeres)
			n += s.getClass() == kind ? 1 : 0;
		return n;
	}

	@Test
	public void toolsBuildChainsOfPiecesAndTakeTheirCost() {
		Game game = Game.level1WithRoad().play(Game.STRONG);
		game.build(-450, -93, -450, -300).play(Game.BEAM);
		game.build(515, -93, 515, -250);
		Level level = game.level();
		// The road's five pieces, plus two from the strong chain and one from the beam, make the
		// eight counted below.
		assertEquals(5, count(level, Road.class));
		assertEquals(2, count(level, StrongSquere.class));
		assertEquals(8, level.squeres.size());
		for (Squere s : level.squeres)
			assertTrue(s.circles.get(0).center.dst(s.circles.get(1).center) <= 200.5f);
		// From 7000, take 2000 for two anchors, 1000 for five road pieces, 300 for two strong
		// pieces and 50 for one beam, which leaves 3650.
		assertEquals(7000 - 2000 - 1000 - 300 - 50, level.money - level.usemoney);
		game.waitSeconds(0.1f);
		assertTrue(game.activity.mLevelHUD.rec.getText().toString().endsWith("Money: 3650"));
	}

	@Test
	public void aChainIntoTheGroundEndsWhereItMeetsTheTerrain() {
		Game game = Game.level1().play(Game.ANCHOR);
		game.tapAt(-450, -93);
		game.play(Game.BEAM).build(-450, -93, 0, 100);
		Level level = game.level();
		assertEquals(3, level.squeres.size());
		float farthest = -1000;
		for (Squere s : level.squeres)
			for (com.SelriLin.demo.PhysicalEngin.Circle c : s.circles)
				farthest = Math.max(farthest, c.center.x);
		// The beam was aimed at (0, 100), but its far end stops near x -75, where the line from
		// the anchor first meets the terrain. RulesTest checks that crossing against the segment
		// from (-86, 71) to (-62, 53).
		assertEquals(-75, farthest, 15);
	}

	@Test
	public void aChainThatCostsMoreThanIsLeftBuildsNothing() {
		Game game = Game.level1WithAnchors();
		Level level = game.level();
		// This leaves 900 to spend. The five-piece road at 200 each costs 1000 and is refused
		// whole, while two strong pieces at 150 each fit and leave 600.
		level.money = level.usemoney + 900;
		game.play(Game.ROAD).build(515, -93, -450, -93);
		assertEquals(0, level.squeres.size());
		game.play(Game.STRONG).build(-450, -93, -450, -300);
		assertEquals(2, level.squeres.size());
		assertEquals(600, level.money - level.usemoney);
	}

	@Test
	public void anchorGoesOnTheTerrainForItsCost() {
		Game game = Game.level1().play(Game.ANCHOR);
		game.tapAt(0, 10);
		Level level = game.level();
		assertEquals(1, level.stablePoints.size());
		StablePoint anchor = level.stablePoints.iterator().next();
		// The tap at y 10 puts the anchor near y 39, on the terrain rather than at the tapped
		// point.
		assertEquals(39, anchor.center.y, 2);
		assertEquals(1000, level.usemoney);
		// With 999 left, less than the 1000 an anchor costs, a second tap adds none.
		level.money = level.usemoney + 999;
		game.tapAt(200, 120);
		assertEquals(1, level.stablePoints.size());
	}

	@Test
	public void removeTakesTheNearerPieceOrAnchorAndGivesItsCostBack() {
		Game game = Game.level1WithRoad().play(Game.REMOVE);
		Level level = game.level();
		// This tap lands on a road piece, which goes and refunds its 200, so 3000 falls to 2800.
		game.tapAt(-160, -70).play("wait 0.1");
		assertEquals(4, level.squeres.size());
		assertEquals(2800, level.usemoney);
		// Tapping near the right anchor removes it and the piece joined to it, so spending drops
		// by 1000 plus 200 to 1600. Removed anchors stay in stablePoints flagged isDestroyed,
		// hence the count of undestroyed ones.
		game.tapAt(500, -93).play("wait 0.1");
		int anchors = 0;
		for (StablePoint anchor : level.stablePoints)
			anchors += anchor.isDestroyed ? 0 : 1;
		assertEquals(1, anchors);
		assertEquals(3, level.squeres.size());
		assertEquals(1600, level.usemoney);
		// A tap far from any piece or anchor removes nothing.
		game.tapAt(0, 200).play("wait 0.1");
		assertEquals(3, level.squeres.size());
	}

	@Test
	public void removeAllClearsTheBuildAndUndoRestoresEachStepLastFirst() {
		Game game = Game.level1WithRoad().play(Game.REMOVE);
		game.tapAt(-160, -93).play("wait 0.1");
		Level level = game.level();
		assertEquals(4, level.squeres.size());
		game.play(Game.REMOVE_ALL + "; wait 0.1");
		assertEquals(0, level.squeres.size());
		assertEquals(0, level.circles.size());
		assertEquals(0, level.usemoney);
		// Undo walks back last step first: remove-all (4 pieces, 2800), then the removed piece (5,
		// 3000), then the whole road as one step (0, 2000), then each anchor (1000, then 0).
		int[] squeres = { 4, 5, 0, 0, 0 }, money = { 2800, 3000, 2000, 1000, 0 };
		for (int i = 0; i < squeres.length; i++) {
			game.play(Game.UNDO + "; wait 0.1");
			assertEquals("undo " + i, squeres[i], level.squeres.size());
			assertEquals("undo " + i, money[i], level.usemoney);
		}
	}

	@Test
	public void showButtonCollapsesAndExpandsTheToolbar() {
		Game game = Game.level1().play(Game.SHOW);
		LevelHUD hud = game.activity.mLevelHUD;
		assertFalse(hud.rectangle.isVisible());
		assertTrue(hud.normalBuildButton.isIgnoreUpdate());
		game.play(Game.BEAM);
		assertEquals(Level.ActiveButton.EMPTY, game.level().activeButton);
		game.play(Game.SHOW + ";" + Game.BEAM);
		assertTrue(hud.rectangle.isVisible());
		assertEquals(Level.ActiveButton.CONSTRUCT, game.level().activeButton);
	}

	@Test
	public void dragMovesAndPinchZoomsTheViewWithinTheLevel() {
		Game game = Game.level1();
		Level level = game.level();
		assertEquals(level.minZoom, game.camera().getZoomFactor(), 1e-4);
		// The fingers spread from 100 to 500 pixels apart about the screen's middle, and the zoom
		// ends at 2.
		game.play("pinch 350 240 450 240 150 240 650 240");
		assertEquals(2, game.camera().getZoomFactor(), 1e-4);
		game.play("down 400 240; move 380 240; move 300 240; move 200 240; up 200 240");
		assertEquals(180, game.camera().getCenterX(), 1);
		game.play("down 400 240; move 420 240; move 800 240; move 1200 240; move 1600 240; up 1600 240");
		// Dragging 1200 pixels right does not carry the view along; the centre stops at -600 +
		// 200.
		assertEquals(-600 + 200, game.camera().getCenterX(), 1e-3);
		game.play("pinch 150 240 650 240 390 240 410 240");
		assertEquals(level.minZoom, game.camera().getZoomFactor(), 1e-4);
		assertEquals(0, game.camera().getCenterX(), 1e-3);
	}
}
