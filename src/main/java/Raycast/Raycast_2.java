/*
 * Static helpers that run a probe segment or a point against a list of Odcinek segments. They
 * collect the offset hit points and then pick the one nearest a reference position.
 */
package Raycast;

import android.util.Log;

import com.SelriLin.demo.Ground;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;

import java.util.ArrayList;

public class Raycast_2 {
	
	/**
	 * Collects the getPoint result of every segment whose line crosses odc inside both ranges. The
	 * result is empty when nothing crosses.
	 */
	public static ArrayList<Vector2> getPoints (Odcinek odc, ArrayList<Odcinek> odces) {
		ArrayList<Vector2> vectors = new ArrayList<Vector2>();
		for (Odcinek o: odces) {
			if (o.isColided(odc)) { 
				vectors.add(o.getPoint(odc));
			}
		}
		return vectors;
	}
	
	/**
	 * grounds must be index-aligned with points. The search starts from the sentinel (3000,2000),
	 * so only a point nearer v than that sentinel is chosen. An empty list returns {null,null}. A
	 * non-empty list with no nearer point returns the sentinel with a null ground.
	 */
	public static Object[] getCloserPoint (Vector2 v, ArrayList<Vector2> points, ArrayList<Ground> grounds) {
		Vector2 odpv = new Vector2 (3000,2000);
		Ground odpt = null;
		Object[] odp = {null,null};
		for (Vector2 vec: points) Log.d("odc ","points: (" + vec.x + "," + vec.y + ")" );
		for (int i=0;i< points.size();i++) {
			if (Calc.getDistance(points.get(i),v)<Calc.getDistance(odpv,v)) {
				odpv.set(points.get(i));
				odpt = grounds.get(i);
			}
		}
		if (!points.isEmpty()) { odp[0] = odpv;  odp[1] = odpt;  }
		return odp;
	}
	
	/**
	 * Same search without grounds. It returns null for an empty list, and the sentinel (3000,2000)
	 * when no point beats it.
	 */
	public static Vector2 getCloserPoint (Vector2 v, ArrayList<Vector2> points) {
		Vector2 odp = new Vector2 (3000,2000);
		for (Vector2 vec: points) Log.d("odc ","points: (" + vec.x + "," + vec.y + ")" );
		for (Vector2 vec: points){
			Log.d("odc ","Check (" + vec.x + "," + vec.y + ")" );
			if (Calc.getDistance(vec,v)<Calc.getDistance(odp,v)) {
				odp.set(vec);

			}
		}
		if (points.isEmpty()) {
			odp = null;
			}
		return odp;
	}
	
	/**
	 * A segment contributes its getCirclePoint only when its closer endpoint lies within
	 * o.distance, which is at least 400.
	 */
	public static ArrayList<Vector2> getCirclePoints (Vector2 point, ArrayList<Odcinek> odces) {
		ArrayList<Vector2> vectors = new ArrayList<Vector2>();
		for (Odcinek o: odces) {
			if (Math.min(Calc.getDistance(o.v1, point), Calc.getDistance(o.v2, point)) < o.distance) vectors.add (o.getCirclePoint(point));
		}
		return vectors;
	}
	
}
