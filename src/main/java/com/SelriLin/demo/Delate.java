/*
 * Records construction pieces as text and rebuilds them when back() is called. Each constructor
 * appends the circle centers of squares to one string per segment type, and stable point centers
 * to another, as "xF//yF//" pairs. The two constructors that take sets skip destroyed squares and
 * points; the single-square one does not check isDestroyed. back() splits those strings and
 * recreates stable points on the terrain nearest each point. It then rebuilds one segment per four
 * numbers, reusing a circle already near each end or making a new one, and clears level.isBacking
 * at the end.
 */
package com.SelriLin.demo;

import android.util.Log;

import com.SelriLin.demo.PhysicalEngin.BuildClass;
import com.SelriLin.demo.PhysicalEngin.Circle;
import com.SelriLin.demo.PhysicalEngin.Squere;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.badlogic.gdx.math.Vector2;

import java.util.HashSet;

public class Delate implements BackOperation {
	Level level;
	boolean unDo = false;
	/**
	 * Each of these four strings accumulates coordinates as "xF//yF//". Float.parseFloat accepts
	 * the trailing F, so back() can parse the pieces directly.
	 */
	String normal = new String();
	String stable = new String();
	String strong = new String();
	String road = new String();

	/**
	 * A square whose type is none of the three construct types adds nothing, so back() rebuilds
	 * nothing for it.
	 */
	public Delate(Level level, Squere o) {
		this.level = level;
		for (Circle c : o.circles) {
			if(o.getType()==Level.ActiveButton.CONSTRUCT)
			normal += c.center.x + "F" + "//" + c.center.y + "F" + "//";
			if(o.getType()==Level.ActiveButton.CONSTRUCT_ROAD)
				road += c.center.x + "F" + "//" + c.center.y + "F" + "//";
			if(o.getType()==Level.ActiveButton.STRONG_CONSTRUCT)
				strong += c.center.x + "F" + "//" + c.center.y + "F" + "//";
		}
	}

	public Delate(Level l, HashSet<Squere> sq, StablePoint s) {
		this.level = l;
		stable += s.center.x + "F" + "//" + s.center.y + "F" + "//";
		// Destroyed squares are skipped, so only pieces still present when this record is made are
		// restored.
		for (Squere o : sq)
			if (!o.isDestroyed)
				for (Circle c : o.circles) {
					if(o.getType()==Level.ActiveButton.CONSTRUCT)
						normal += c.center.x + "F" + "//" + c.center.y + "F" + "//";
					if(o.getType()==Level.ActiveButton.CONSTRUCT_ROAD)
						road += c.center.x + "F" + "//" + c.center.y + "F" + "//";
					if(o.getType()==Level.ActiveButton.STRONG_CONSTRUCT)
						strong += c.center.x + "F" + "//" + c.center.y + "F" + "//";
				}
	}

	public Delate(Level l, HashSet<Squere> sq, HashSet<StablePoint> s) {
		this.level = l;
		for (StablePoint sp : s)
			if (!sp.isDestroyed)
				stable += sp.center.x + "F" + "//" + sp.center.y + "F" + "//";
		for (Squere o : sq)
			if (!o.isDestroyed)
				for (Circle c : o.circles) {
					if(o.getType()==Level.ActiveButton.CONSTRUCT)
						normal += c.center.x + "F" + "//" + c.center.y + "F" + "//";
					if(o.getType()==Level.ActiveButton.CONSTRUCT_ROAD)
						road += c.center.x + "F" + "//" + c.center.y + "F" + "//";
					if(o.getType()==Level.ActiveButton.STRONG_CONSTRUCT)
						strong += c.center.x + "F" + "//" + c.center.y + "F" + "//";
				}
	}

	public void back() {
		// split drops trailing empty strings, so "10.0F//20.0F//" gives two elements. A field that
		// was never filled stays "" and splits to one element, which the length > 1 checks skip.
		String[] stables = stable.split("//");
		if (stables.length > 1)
			for (int i = 0; i < stables.length - 1; i += 2) {
				// The second element of getCircleCloser's result is cast to Terain and passed as
				// the terrain the recreated point is placed on.
				new StablePoint(level, new Vector2(
						Float.parseFloat(stables[i]), Float
								.parseFloat(stables[i + 1])), (Terain) level
						.getCircleCloser(new Vector2(Float.parseFloat(stables[i]),
								Float.parseFloat(stables[i + 1])))[1]);
			}

		String[] normals = normal.split("//");
		String[] roads = road.split("//");
		String[] strongs = strong.split("//");
		for (int i = 0; i < normals.length; i++) {
			Log.d("Save", normals[i]);
		}
		if (normals.length > 1)
			for (int i = 0; i < normals.length; i += 4) {
				// A circle that getCircle finds near the point (with 5 passed as its last
				// argument) is reused, so rebuilt segments reconnect to circles already in the
				// level. A new Circle is made only when getCircle returns null.
				Circle c1 = HelpFunctions.getCircle(level, new Vector2(
						Float.parseFloat(normals[i]), Float.parseFloat(normals[i + 1])),
						5);
				if (c1 == null)

					c1 = new Circle(level, new Vector2(Float.parseFloat(normals[i]),
							Float.parseFloat(normals[i + 1])), 0);
				Circle c2 = HelpFunctions.getCircle(level, new Vector2(
						Float.parseFloat(normals[i + 2]), Float
								.parseFloat(normals[i + 3])), 5);
				if (c2 == null)
					c2 = new Circle(level, new Vector2(
							Float.parseFloat(normals[i + 2]), Float
									.parseFloat(normals[i + 3])), 0);
				BuildClass.createSegment(level, Level.ActiveButton.CONSTRUCT, c1, c2);
			}
		if (roads.length > 1)
			for (int i = 0; i < roads.length; i += 4) {
				Circle c1 = HelpFunctions.getCircle(level, new Vector2(
						Float.parseFloat(roads[i]), Float.parseFloat(roads[i + 1])), 5);
				if (c1 == null)
					c1 = new Circle(level, new Vector2(Float.parseFloat(roads[i]),
							Float.parseFloat(roads[i + 1])), 0);
				Circle c2 = HelpFunctions.getCircle(level, new Vector2(
						Float.parseFloat(roads[i + 2]), Float
								.parseFloat(roads[i + 3])), 5);
				if (c2 == null)
					c2 = new Circle(level, new Vector2(
							Float.parseFloat(roads[i + 2]), Float
									.parseFloat(roads[i + 3])), 0);
				BuildClass.createSegment(level, Level.ActiveButton.CONSTRUCT_ROAD, c1,
						c2);
			}
		if (strongs.length > 1)
			for (int i = 0; i < strongs.length; i += 4) {
				Circle c1 = HelpFunctions.getCircle(level, new Vector2(
						Float.parseFloat(strongs[i]), Float.parseFloat(strongs[i + 1])), 5);
				if (c1 == null)
					c1 = new Circle(level, new Vector2(Float.parseFloat(strongs[i]),
							Float.parseFloat(strongs[i + 1])), 0);
				Circle c2 = HelpFunctions.getCircle(level, new Vector2(
						Float.parseFloat(strongs[i + 2]), Float
								.parseFloat(strongs[i + 3])), 5);
				if (c2 == null)
					c2 = new Circle(level, new Vector2(
							Float.parseFloat(strongs[i + 2]), Float
									.parseFloat(strongs[i + 3])), 0);
				BuildClass.createSegment(level, Level.ActiveButton.STRONG_CONSTRUCT,
						c1, c2);
			}
		// Cleared last, after every stored piece has been rebuilt.
		level.isBacking = false;
	}

	/**
	 * Returns the unDo flag, which nothing in this class changes from false.
	 */
	public boolean unDo() {
		return unDo;
	}

}
