/*
 * Undo record for placing squares. It stores each centre as text and, on back, marks the square
 * found near each centre as destroyed.
 */
package com.SelriLin.demo;

import com.SelriLin.demo.PhysicalEngin.Squere;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class CreateSqueres implements BackOperation
{
	
	boolean unDo = false;
	String squeres = new String();
	Level level;
	public CreateSqueres(Level level,ArrayList<Squere> squeres) {
		this.level = level;
		// Each centre becomes "xF//yF//". For example, (10,20) gives "10.0F//20.0F//". parseFloat
		// accepts the F suffix, and split drops the trailing empty piece.
		for (Squere sqr : squeres) this.squeres += sqr.centre.x + "F" + "//" + sqr.centre.y+"F" + "//";
		
	}


	@Override
	public void back() {
		String[] sqr = squeres.split("//");
		// Reads the pieces in x,y pairs and looks up a square within 100 of each. A centre with no
		// square found is skipped.
		for (int i=0;i<sqr.length;i=i+2) {
			if (HelpFunctions.getSquere(level,new Vector2(Float.parseFloat(sqr[i]),Float.parseFloat(sqr[i + 1])),100) != null) {
			HelpFunctions.getSquere(level,new Vector2(Float.parseFloat(sqr[i]),Float.parseFloat(sqr[i + 1])),100).isDestroy = true;
			}
		}
		unDo = true;
		// Clears level.isBacking after the undo is done.
		level.isBacking = false;

	}

	@Override
	public boolean unDo() {
		return unDo;
	}

}
