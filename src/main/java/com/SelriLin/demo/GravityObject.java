/*
 * Declares a source that gives the gravity vector acting at a given position.
 */
package com.SelriLin.demo;

import com.badlogic.gdx.math.Vector2;

public interface GravityObject {
	public Vector2 getGravity(Vector2 position);
}
