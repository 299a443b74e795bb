/*
 * Abstract base for ground pieces. It holds a physics body, a position offset and an angle, and
 * declares ray-segment collision and closest-point queries for subclasses to implement.
 */
package com.SelriLin.demo;

import Raycast.Odcinek;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public abstract class Ground {
	public Body mBody;
	public Vector2 ChangePosition=new Vector2(0,0);
	public abstract boolean isColided(Odcinek rayCast);
	public abstract Vector2 getCloserPoint(Odcinek rayCast, Vector2 a);
	public float angle=0;
	public abstract  Vector2 getCircleCloserPoint(Vector2 circleCenter);
}
