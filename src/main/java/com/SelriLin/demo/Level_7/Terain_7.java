/*
 * Builds the level 7 ground as two terrain bodies, a wide one and a smaller wedge on the right.
 * The wide body's edge goes from y 117 near x -321 to 192 around x -193 to -128, then drops to 104
 * at x 191. Each body gets its closed outline and one or two edge paths before initial(level) is
 * called on it.
 */
package com.SelriLin.demo.Level_7;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.Terain;
import com.badlogic.gdx.math.Vector2;

import org.andengine.util.adt.list.ListUtils;

public class Terain_7 extends Terain {
	public Terain terain1 = new Terain();		
	public Terain terain2;	
	Terain_7(Level level)
	{	
		terain1.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[] 
		        {
					new Vector2(-1000,250),			
					new Vector2(-1000,117),
					new Vector2(-321,118),		
					new Vector2(-318,137),	
					new Vector2(-313,159),	
					new Vector2(-302,172),	
					new Vector2(-288,182),
					new Vector2(-229,190),
					new Vector2(-193,192),
					new Vector2(-128,192),
					new Vector2(-81,190),
					new Vector2(-12,188),
					new Vector2(32,182),
					new Vector2(90,171),
					new Vector2(149,159),
					new Vector2(167,156),
					new Vector2(177,148),
					new Vector2(186,129),
					new Vector2(190,119),
					new Vector2(191,104),
					new Vector2(700,100),
					new Vector2(700,250)
					}));
				

		// Follows the same edge as the outline but starts at x -700 instead of -1000 and leaves
		// out the closing corners at y 250.
		terain1.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[] 
		        {
					new Vector2(-700,117),
					new Vector2(-321,118),				
					new Vector2(-318,137),			
					new Vector2(-313,159),						
					new Vector2(-302,172),					
					new Vector2(-288,182),	
					new Vector2(-229,190),
					new Vector2(-193,192),
					new Vector2(-128,192),
					new Vector2(-81,190),
					new Vector2(-12,188),
					new Vector2(32,182),
					new Vector2(90,171),
					new Vector2(149,159),
					new Vector2(167,156),
					new Vector2(177,148),
					new Vector2(186,129),
					new Vector2(190,119),
					new Vector2(191,104),
					new Vector2(700,100)
					}));
		terain1.initial(level);
		

		terain2 = new Terain();	
		
		
		
		terain2.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[] 
		        {
					new Vector2(700,-537),			
					new Vector2(477,-137),
					new Vector2(192,10),		
					new Vector2(192,16),				
					new Vector2(700,16)												
					}));		

		// Runs along y 17 from x 700 to 191, one unit past the outline's edge at y 16 and x 192.
		terain2.ConflictVerticesDown.addAll(ListUtils.toList(new Vector2[] 
		        {
					new Vector2(700,17),				
					new Vector2(191,17)											
					}));
		

		// Unlike terain1, this body has a second path, which starts where the first ends, at
		// (191,17), and runs through (477,-136) to x 700.
		terain2.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[] 
		        {
					new Vector2(191,17),		
					new Vector2(195,11),	
					new Vector2(477,-136),
					new Vector2(700,-136)	
					}));
	
		terain2.initial(level);
		
	}
}
