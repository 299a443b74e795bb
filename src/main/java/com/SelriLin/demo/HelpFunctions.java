/*
 * Nearest-object lookups for a Level: three matching searches each return the closest live circle,
 * stable point or square within a radius of a point, or null. A fourth search picks the two
 * circles nearest a square's centre. Each search walks its list once and keeps a current best. It
 * replaces that best only on a strictly smaller distance, so ties keep the earlier entry.
 */
package com.SelriLin.demo;

import android.util.Log;

import com.SelriLin.demo.PhysicalEngin.Circle;
import com.SelriLin.demo.PhysicalEngin.Squere;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;

import java.util.ArrayList;

public class HelpFunctions{

	/**
	 * Only a circle within radio can become the first pick, and later picks need only be closer
	 * than it, so the result is the nearest in-range live circle. Example, radio 50 and live
	 * circles at distances 80, 40, 20: the 80 is skipped, the 40 becomes the pick, the 20 replaces
	 * it.
	 */
	public static Circle getCircle(Level level, Vector2 point, float radio) {
		Circle puntowinny = null;
		boolean first = true;
		if(!level.circles.isEmpty())
		{
			float mindist;
			for(Circle o : level.circles)
			{
				if(!o.isDestroy){
					if (first) {
						if (Calc.getDistance(point, o.center) < radio) {
							puntowinny = o;
							first = false;
						}
					} else {
						mindist = (float)Calc.getDistance(point, o.center);
						if (mindist < (Calc.getDistance(puntowinny.center, point))) {
							puntowinny = o;
						}
					}
				}
			}
		}
		return puntowinny;
	}

	public static StablePoint getStablePoint(Level level, Vector2 point, float radio) {
		StablePoint puntowinny = null;
		boolean first = true;
		if(!level.stablePoints.isEmpty())
		{
			float mindist;
			for(StablePoint o : level.stablePoints)
			{
				if(!o.isDestroy){
					if (first) {
						if (Calc.getDistance(point, o.center) < radio) {
							puntowinny = o;
							first = false;
						}
					} else {
						mindist = (float)Calc.getDistance(point, o.center);
						if (mindist < (Calc.getDistance(puntowinny.center, point))) {
							puntowinny = o;
						}
					}
				}
			}
		}
		return puntowinny;
	}
	
	/**
	 * Same search as getCircle, measured from centre, logging each distance and the current pick
	 * at debug level.
	 */
	public static Squere getSquere(Level level, Vector2 point, float radio) {
		Squere puntowinny = null;
		boolean first = true;
		if(!level.squeres.isEmpty())
		{
			float mindist;
			for(Squere o : level.squeres)
			{
				if(!o.isDestroy){
					if (first) {
						if (Calc.getDistance(point, o.centre) < radio) {
							puntowinny = o;
							first = false;
							Log.d("Help", "Distance "+Calc.getDistance(point, o.centre));
							Log.d("Help", "Current Sqr: "+puntowinny);
						}
					} else {
						mindist = (float)Calc.getDistance(point, o.centre);
						Log.d("Help", "Distance "+Calc.getDistance(point, o.centre));
						Log.d("Help", "Current Sqr: "+puntowinny);
						if (mindist < (Calc.getDistance(puntowinny.centre, point))) {
							puntowinny = o;
						}
					}
				}
			}
		}
		return puntowinny;
	}

	/**
	 * The list always holds two entries: the circle nearest sqr.centre within 8000 units, then the
	 * nearest other one. Either entry is null when nothing qualifies, and destroyed circles are
	 * not skipped here.
	 */
	public static ArrayList<Circle> getCloserCircles(Squere sqr, ArrayList<Circle> circles) {
		Circle puntowinny = null, puntowinny2 = null;
		boolean first = true;
		ArrayList<Circle> odp = new ArrayList<Circle>();
		if(!circles.isEmpty())
		{
			float mindist;
			for(Circle o : circles)
			{
				if(first)
				{
					if(Calc.getDistance(sqr.centre, o.center)<8000)
					{
						puntowinny = o;
						first = false;
					}
				}else{
					mindist = (float)Calc.getDistance(sqr.centre, o.center);
					if(mindist<(Calc.getDistance(puntowinny.center,sqr.centre)))
					{
						puntowinny = o;
					}
				}
			}
		}		
		first = true;
		if(!circles.isEmpty())
		{
			float mindist;
			for(Circle o : circles)
			{ 
				// Skipping circles equal to the first pick makes this pass find the runner-up.
				if(!o.equals(puntowinny)){
					if(first)
					{
						if(Calc.getDistance(sqr.centre, o.center)<8000)
						{
							puntowinny2 = o;
							first = false;
						}
					}else{
						mindist = (float)Calc.getDistance(sqr.centre, o.center);
						if(mindist<(Calc.getDistance(puntowinny2.center,sqr.centre)))
						{
							puntowinny2 = o;
						}
					}
				}
			}
		}
		odp.add(puntowinny);
		odp.add(puntowinny2);
		return odp;
	}
}
