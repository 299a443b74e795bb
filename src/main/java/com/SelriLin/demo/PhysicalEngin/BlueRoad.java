/*
 * Makes a road piece of the blue type: it passes MainActivity.BLUEROAD, the BLUETRUCK|KULA mask
 * and fixed numbers to Squere, then sets color to 0.2.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;

public class BlueRoad extends Squere{

	public BlueRoad(Level level, Vector2 v1, Vector2 v2,
			float odlegosc, float lenght) {
		super(level, v1, v2, odlegosc, lenght, 
				MainActivity.BLUEROAD, (short)(MainActivity.BLUETRUCK|MainActivity.KULA), 
				6, 500f, 10, -1, 200, Level.ActiveButton.CONSTRUCT_ROAD);
		
		color = 0.2f;
	}
}
