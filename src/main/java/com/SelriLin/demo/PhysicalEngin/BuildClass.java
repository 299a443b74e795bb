/*
 * Turns a drag between points into chains of connected pieces. Each createChain splits the
 * distance into equal pieces shorter than lenght and refuses the build when its cost exceeds money
 * minus usemoney. It then creates a Squere of the type picked by activeButton and roadType, plus a
 * Circle at each piece's end, links neighbours with AutoJoint.join2 and queues a CreateSqueres in
 * backOperations, all later on the update thread. createSegment instead makes one piece at once
 * without a cost check, and isJoined tells whether two circles already share a piece.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.CreateSqueres;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;

import java.util.ArrayList;

public class BuildClass {
	
	/**
	 * Upper bound on a piece's length: since count is floor(d/lenght)+1, pieces come out strictly
	 * shorter for any positive distance.
	 */
	static float lenght = 200;
		
	
	
	public static void createChain(final Level level, final Circle circle, final Vector2 v2){
		
		// The work is posted, so the call returns before any piece exists.
		MainActivity.mainActivity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {				
			
				ArrayList<Circle> tempCircles = new ArrayList<Circle>();
				tempCircles.add(circle);
				
				ArrayList<Squere> tempSqueres = new ArrayList<Squere>();
				Vector2 circleCenter = new Vector2(circle.center.x, circle.center.y);
				
				float i = 0;
				// Example: a distance of 450 gives floor(2.25)=2, plus one makes 3 pieces of 150;
				// a distance of 100 gives 1 piece of 100, and a zero distance still gives 1 piece
				// of length 0.
				float count = (float)Math.floor(Calc.getDistance(circleCenter, v2)/lenght);
				count = Math.max(1, count+1);
				
				float len = (float)Calc.getDistance(circleCenter, v2)/count;
				
					
				float cost = 0;
				if(level.activeButton == Level.ActiveButton.CONSTRUCT)
					cost = 50;
				if(level.activeButton == Level.ActiveButton.STRONG_CONSTRUCT)
					cost = 150;
				if(level.activeButton == Level.ActiveButton.CONSTRUCT_ROAD)
					cost = 200;
				
				// The whole chain is checked at once, e.g. 3 normal pieces cost 150, so with only
				// 100 left nothing is built; any other button leaves cost 0, which passes unless
				// money is below usemoney.
				if(cost* count > level.money - level.usemoney)
					return;
				
				for (i = 0; i < count; i++ ){
								
					if(level.activeButton == Level.ActiveButton.CONSTRUCT){
						tempSqueres.add(new NormalSquere(level, circleCenter, v2, i*len, len));
					}
					
					if(level.activeButton == Level.ActiveButton.STRONG_CONSTRUCT){
						tempSqueres.add(new StrongSquere(level, circleCenter, v2, i*len, len));
					}
					
					if(level.activeButton == Level.ActiveButton.CONSTRUCT_ROAD){
						
						if(level.roadType.equals(Level.RoadType.NORMAL)){							
							tempSqueres.add(new Road(level, circleCenter, v2, i*len, len));
							
						}else if(level.roadType.equals(Level.RoadType.BLUE)){
							
							tempSqueres.add(new BlueRoad(level, circleCenter, v2, i*len, len));
						}else{
							
							tempSqueres.add(new GreenRoad(level, circleCenter, v2, i*len, len));
						}
					}
						
								
					// Each new Circle is placed with distance i*len+len, the far end of piece i,
					// so the last one gets the full distance; circles are created even when no
					// button matched and no piece was added.
					tempCircles.add(new Circle(level, Calc.getPoint(circleCenter, v2, i*len+len), 0));
									
				}		
				
				
				// Circle i and circle i+1 are joined through piece i; the size check skips joining
				// when no pieces were made.
				for(int i1 = 0; i1 < tempCircles.size()-1; i1++){
					
					if(tempSqueres.size() > i1 && tempSqueres.get(i1) != null)
						AutoJoint.join2(level, tempCircles.get(i1), tempCircles.get(i1+1), tempSqueres.get(i1));
				}				
				
				if(tempSqueres.size() > 0)
					level.backOperations.add(new CreateSqueres(level, tempSqueres));
			}
		});		
	}
	
	
	public static void createChain(final Level level, final Circle circle, final Circle circleEnd){
				
		// The shared-piece test runs on the calling thread before the task is posted; circles
		// already linked get no new chain.
		if(!isJoined(circle, circleEnd)){		
			
			MainActivity.mainActivity.runOnUpdateThread(new Runnable() {
				
				@Override
				public void run() {	
								
					ArrayList<Circle> tempCircles = new ArrayList<Circle>();
					tempCircles.add(circle);
					ArrayList<Squere> tempSqueres = new ArrayList<Squere>();
					
					Vector2 circleCenter = new Vector2(circle.center.x, circle.center.y);
					float count = (float)Math.floor(Calc.getDistance(circleCenter, circleEnd.center)/lenght);
					count = Math.max(1, count+1);
					
					float cost = 0;
					if(level.activeButton == Level.ActiveButton.CONSTRUCT)
						cost = 50;
					if(level.activeButton == Level.ActiveButton.STRONG_CONSTRUCT)
						cost = 150;
					if(level.activeButton == Level.ActiveButton.CONSTRUCT_ROAD)
						cost = 200;
					
					
					float i = 0;
						float len = (float)Calc.getDistance(circleCenter, circleEnd.center)/count;
						
						
						if(cost* count > level.money - level.usemoney)
							return;
						
						// Only the first count-1 pieces get fresh circles here; the last piece,
						// offset (count-1)*len, is added below and ends on circleEnd. With count 3
						// this gives 4 circles and 3 pieces; with count 1 the loop is skipped.
						for (i = 0; i < count-1; i++ ){
							
							if(level.activeButton == Level.ActiveButton.CONSTRUCT){
								tempSqueres.add(new NormalSquere(level, circleCenter, circleEnd.center, i*len, len));
							}
							if(level.activeButton == Level.ActiveButton.STRONG_CONSTRUCT){
								tempSqueres.add(new StrongSquere(level, circleCenter, circleEnd.center, i*len, len));
							}
							if(level.activeButton == Level.ActiveButton.CONSTRUCT_ROAD){
								
								if(level.roadType.equals(Level.RoadType.NORMAL)){									
									tempSqueres.add(new Road(level, circleCenter, circleEnd.center, i*len, len));
									
								}else if(level.roadType.equals(Level.RoadType.BLUE)){
									
									tempSqueres.add(new BlueRoad(level, circleCenter, circleEnd.center, i*len, len));
								}else{
									
									tempSqueres.add(new GreenRoad(level, circleCenter, circleEnd.center, i*len, len));
								}
							}
							
							
							tempCircles.add(new Circle(level, Calc.getPoint(circleCenter, circleEnd.center, i*len+len), 0));
						
							
						}		
						
						
							if(level.activeButton == Level.ActiveButton.CONSTRUCT){
							tempSqueres.add(new NormalSquere(level, circleCenter, circleEnd.center, (count-1)*len, len));
							}
							if(level.activeButton == Level.ActiveButton.STRONG_CONSTRUCT){
								tempSqueres.add(new StrongSquere(level, circleCenter, circleEnd.center, (count-1)*len, len));
							}
							if(level.activeButton == Level.ActiveButton.CONSTRUCT_ROAD){
								
								if(level.roadType.equals(Level.RoadType.NORMAL)){
									tempSqueres.add(new Road(level, circleCenter, circleEnd.center, (count-1)*len, len));
									
								}else if(level.roadType.equals(Level.RoadType.BLUE)){
									
									tempSqueres.add(new BlueRoad(level, circleCenter, circleEnd.center, (count-1)*len, len));
								}else{
									
									tempSqueres.add(new GreenRoad(level, circleCenter, circleEnd.center, (count-1)*len, len));
								}
							}
							
							// The existing end circle closes the chain, so join2 adds the last
							// piece to its squers list.
							tempCircles.add(circleEnd);
		
					for(int i1 = 0; i1 < tempCircles.size()-1; i1++){
						
						if(tempSqueres.size() > i1 && tempSqueres.get(i1) != null)					
							AutoJoint.join2(level, tempCircles.get(i1), tempCircles.get(i1+1), tempSqueres.get(i1));
					}
					
					if(tempSqueres.size() > 0)
						level.backOperations.add(new CreateSqueres(level, tempSqueres));
				}
			});
		}		
	}	
	
	
	/**
	 * Builds one piece spanning the full distance and links it right away on the calling thread,
	 * with no cost check or queued operation; a road here is always a normal Road, and for any
	 * other state sqr stays null when passed to join2.
	 */
	public static void createSegment(Level level, Level.ActiveButton state, Circle circle, Circle circleEnd){
		
		Squere sqr = null;
		if(state == Level.ActiveButton.CONSTRUCT){			
			
			sqr = new NormalSquere(level, circle.center, circleEnd.center, 0, (float)Calc.getDistance(circle.center, circleEnd.center));	
			
		}
		if(state == Level.ActiveButton.STRONG_CONSTRUCT){
			
			sqr = new StrongSquere(level, circle.center, circleEnd.center, 0, (float)Calc.getDistance(circle.center, circleEnd.center));
					
		}
		if(state == Level.ActiveButton.CONSTRUCT_ROAD){
			
			sqr = new Road(level, circle.center, circleEnd.center, 0, (float)Calc.getDistance(circle.center, circleEnd.center));
			
		}
		
		AutoJoint.join2(level, circle, circleEnd, sqr);		
		
	}
	
	/**
	 * Same as the overload above, except roadType picks among Road, BlueRoad and GreenRoad.
	 */
	public static void createSegment(Level level, Level.ActiveButton state, Level.RoadType roadType, Circle circle, Circle circleEnd){
		
		Squere sqr = null;
		if(state == Level.ActiveButton.CONSTRUCT){			
			
			sqr = new NormalSquere(level, circle.center, circleEnd.center, 0, (float)Calc.getDistance(circle.center, circleEnd.center));	
			
		}
		if(state == Level.ActiveButton.STRONG_CONSTRUCT){
			
			sqr = new StrongSquere(level, circle.center, circleEnd.center, 0, (float)Calc.getDistance(circle.center, circleEnd.center));
					
		}
		if(state == Level.ActiveButton.CONSTRUCT_ROAD){
			
			if(roadType.equals(Level.RoadType.NORMAL)){					
				sqr = new Road(level, circle.center, circleEnd.center, 0, (float)Calc.getDistance(circle.center, circleEnd.center));
				
			}else if(roadType.equals(Level.RoadType.BLUE)){
				
				sqr = new BlueRoad(level, circle.center, circleEnd.center, 0, (float)Calc.getDistance(circle.center, circleEnd.center));
			}else{
				
				sqr = new GreenRoad(level, circle.center, circleEnd.center, 0, (float)Calc.getDistance(circle.center, circleEnd.center));
			}
		}
		
		AutoJoint.join2(level, circle, circleEnd, sqr);		
		
	}
	
	/**
	 * True when some Squere object, compared by reference, appears in both circles' squers lists;
	 * the loops keep scanning after a match.
	 */
	public static boolean isJoined(Circle c1, Circle c2){
		
		boolean odp = false;
		
		for(Squere sqr1: c1.squers){
			
			for(Squere sqr2: c2.squers){
				
				if(sqr1 == sqr2)
					odp = true;
			}
		}
		
	return odp;	
	}
}
