/*
 * Undo record for placing a stable point. On back it marks the point found within 100 of the
 * stored centre as destroyed.
 */
package com.SelriLin.demo;

import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.badlogic.gdx.math.Vector2;

public class CreateStablePoint implements BackOperation
{
	
	boolean unDo = false;
	Level level;
	Vector2 center;
	public CreateStablePoint(Level level,StablePoint stable) {
		this.level = level;
		// Stores the stable point's own centre reference, not a copy, so later changes to that
		// vector show here.
		this.center = stable.center;
		
	}


	@Override
	public void back() {
		if (HelpFunctions.getStablePoint(level, center,100)!= null) HelpFunctions.getStablePoint(level, center,100).isDestroy = true;
		unDo = true;
		// Marks the undo done and clears level.isBacking, even when no point was found.
		level.isBacking = false;

	}

	@Override
	public boolean unDo() {
		return unDo;
	}

}
