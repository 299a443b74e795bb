/*
 * Builds the level 6 ground as two separate terrain bodies, a left one and its mirror image on the
 * right. Each body gets a closed outline and an edge path, and initial(level) is called on it only
 * after both lists are filled. The bodies are kept in terain1 and terain2, not in this object's
 * own lists.
 */
package com.SelriLin.demo.Level_6;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.Terain;
import com.badlogic.gdx.math.Vector2;

import org.andengine.util.adt.list.ListUtils;

public class Terain_6 extends Terain {
	public Terain terain1 = new Terain();		
	public Terain terain2;	
	Terain_6(Level level)
	{	
		terain1.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[] 
		        {
					new Vector2(-1000,250),			
					new Vector2(-473,239),
					new Vector2(-517,72),
					new Vector2(-538,7),
					new Vector2(-549,-13),
					new Vector2(-564,-28),
					new Vector2(-586,-35),
					new Vector2(-1000, -38)
					}));
				

		// The edge path repeats the outline without its first corner (-1000,250), running from
		// (-473,239) to (-1000,-38).
		terain1.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[] 
		        {
					new Vector2(-473,239),
					new Vector2(-517,72),
					new Vector2(-538,7),
					new Vector2(-549,-13),
					new Vector2(-564,-28),
					new Vector2(-586,-35),
					new Vector2(-1000, -38)
					}));
		terain1.initial(level);
		

		terain2 = new Terain();	
		
		
		
		// Every x here is the negation of the matching terain1 vertex, so (-473,239) becomes
		// (473,239).
		terain2.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[] 
		        {
					new Vector2(1000,250),			
					new Vector2(473,239),
					new Vector2(517,72),
					new Vector2(538,7),
					new Vector2(549,-13),
					new Vector2(564,-28),
					new Vector2(586,-35),
					new Vector2(1000, -38)
					}));
				

		terain2.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[] 
		        {
					new Vector2(473,239),
					new Vector2(517,72),
					new Vector2(538,7),
					new Vector2(549,-13),
					new Vector2(564,-28),
					new Vector2(586,-35),
					new Vector2(1000, -38)
					}));
		
		terain2.initial(level);
	}	
}
