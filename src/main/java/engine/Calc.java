/*
 * Static 2D helpers for libGDX vectors: offsets, distance, an angle in degrees, and a point along
 * a segment.
 */
package engine;

import com.badlogic.gdx.math.Vector2;

public class Calc {
	//getAngle from two vector2
	public static double getAngle(Vector2 first, Vector2 second) {
		// Converts atan2(dy, dx) to degrees and adds 90, so a target directly to the right (dx=1,
		// dy=0) gives 90 and one straight up along +y (dx=0, dy=1) gives 180.
		return 90d + 180 / Math.PI * Math.atan2(Calc.getYDistance(first, second), Calc.getXDistance(first, second));
	}
	//getLength fron two vector2 
	public static double getDistance(Vector2 first, Vector2 second) {
		return Math.sqrt(Math.pow(second.x - first.x, 2) + Math.pow(second.y - first.y, 2));
	}
	//getXDistance
	public static float getXDistance(Vector2 first, Vector2 second) {
		return second.x - first.x;
	}
	
	public static float getYDistance(Vector2 first, Vector2 second) {
		return second.y - first.y;
	}
	
	public static Vector2 getPoint(Vector2 start, Vector2 dest, float distance) {
		// Fraction of the full start-to-dest length, e.g. distance 5 over length 10 gives 0.5, the
		// midpoint. If start equals dest, the length is zero and the fraction is not finite.
		float fraction = (float) (distance / getDistance(start, dest));

	    return new Vector2(start.x + (dest.x - start.x) * fraction, 
	                       start.y + (dest.y - start.y) * fraction);
	}
}
