/*
 * Models a straight segment as the line y = slope·x + intercept limited to the x range [xMin,
 * xMax], plus a perpendicular offset vector of the chosen side. isColided tests whether two
 * segments' lines cross inside both x ranges. getPoint and getCirclePoint return a point on the
 * line, either the crossing or the nearest point, shifted by that offset. Raycast_2 uses these
 * methods in the same way.
 */
package Raycast;

import com.badlogic.gdx.math.Vector2;

import engine.Calc;

public class Odcinek {
	Vector2 v1 = new Vector2();
	Vector2 v2 = new Vector2();
	Vector2 m1 = new Vector2();
	public float distance;
	float move; 
	boolean isUp;
	float xMax;
	float xMin;
	float slope;
	float intercept; 
	Vector2 m2;
	/**
	 * Stores the endpoints ordered by x, so this.v1 is always the left end. The copies are taken
	 * before the argument v1 is nudged below, so that shift does not reach them.
	 */
	public Odcinek (Vector2 v1,Vector2 v2,boolean isUp, float move) {
		if (v1.x <= v2.x) {			
			this.v1.set(v1);
			this.v2.set(v2);
		}
		else {
			this.v1.set(v2);
			this.v2.set(v1);	
		}
		// Reach used by Raycast_2.getCirclePoints; it is never below 400, even for short segments.
		distance = (float) Math.max(400, Calc.getDistance(v1, v2));
		// A vertical segment would make xMax - xMin zero and the slope infinite; moving one x by
		// 0.01 keeps the division finite.
		if (v1.x==v2.x) v1.x += 0.01f;
		this.move = move;
		this.isUp = isUp;
		xMax = Math.max(v1.x, v2.x);
		xMin = Math.min(v1.x, v2.x);
		// Both branches build the line from the left endpoint. For example, (0,0) and (2,4) give
		// slope 2 and intercept 0.
		if (v1.x == xMin) {
			slope = (v2.y - v1.y) / (xMax - xMin);
			intercept = v1.y - slope * v1.x;    
		}else {
            slope = (v1.y - v2.y) / (xMax - xMin);
            intercept = v2.y - slope * v2.x;
        }
		if (slope != 0) {
			// (1, -1/slope) is perpendicular to the line, and it is scaled by move/|m1|². With
			// slope 2 and move 10: (1,-0.5) has len2 1.25, and scaling by 8 gives (8,-4).
			m1.set(1,-1/slope);
			m1.scl(1/m1.len2()*move);
		}
		else {
			m1.set(0,1);
		}
		// m1 is made to point toward positive y, so (8,-4) becomes (-8,4). m2 is its opposite.
		if (m1.y< 0) m1.scl(-1);
		m2 = new Vector2(m1).scl(-1);
	}
	
	public boolean isColided(Odcinek odc) {
		boolean  is = false;
		Vector2 punct = new Vector2();
		// Parallel lines never count as crossing. The crossing's x must lie strictly inside both
		// segments' ranges, so touching at an endpoint returns false.
		if (odc.slope != slope) {
			punct.set((odc.intercept - intercept) / (slope - odc.slope),slope * ((odc.intercept - intercept) / (slope - odc.slope)) + intercept);
			if (xMin < punct.x && xMax > punct.x && odc.xMin < punct.x && odc.xMax > punct.x) {
				is = true;
			}
		}
		return is;
	}

	/**
	 * Does not check the slopes itself, so callers check isColided first. The crossing is pushed
	 * by m2 when isUp is set, otherwise by m1.
	 */
	public Vector2 getPoint(Odcinek odc) {
		Vector2 punct = new Vector2();
		punct.set((odc.intercept - intercept) / (slope - odc.slope),slope * ((odc.intercept - intercept) / (slope - odc.slope)) + intercept);
		if (isUp) punct.add(m2);
		else punct.add(m1);	
		return punct;
	}

	public Vector2 getCirclePoint(Vector2 v) {
		Vector2 punct = new Vector2();
		// For a horizontal line the nearest point is (v.x, intercept) when v.x is strictly inside
		// the range. Otherwise it is whichever endpoint is closer.
		if (slope == 0) {
			if (v.x < xMax && v.x > xMin) 
			punct.set(v.x,intercept);
			else {
			if (Calc.getDistance(v, v2)<Calc.getDistance(v, v1)) punct.set(v2);
				else punct.set(v1);
			}
		} else {
		// This is the line through v perpendicular to this one, and its crossing with this line is
		// the foot of the perpendicular. With slope 1, intercept 0 and v=(0,2): aprim=-1 and
		// bprim=2, so the point is (1,1).
		float aprim = -1 / slope;
		float bprim = v.y - v.x * aprim;
		Vector2 point = new Vector2((bprim - intercept) / (slope - aprim),slope * (bprim - intercept) / (slope - aprim) + intercept);
		if (point.x < xMax && point.x > xMin) 
			punct.set(point);
		else if (Calc.getDistance(v, v2)<Calc.getDistance(v, v1)) punct.set(v2);
        	 else punct.set(v1);
		}
		if (isUp) punct.add(m2);
		else punct.add(m1);	
		return punct;
	}
	
	
	
}
