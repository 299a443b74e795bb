/*
 * Places a rotated planet sprite in the level and registers the planet as a gravity source whose
 * pull weakens with the square of distance.
 */
package com.SelriLin.demo;

import com.badlogic.gdx.math.Vector2;

import engine.Calc;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class Planet implements GravityObject{
	
	Level level;
	
	Vector2 center;
	float gravity;

	Sprite sprite;
	
	
	public Planet(Level level,Vector2 center,float size,float gravity,ITextureRegion texture,float angle) {
		this.level=level;
		this.center=center;
		this.gravity=5000*gravity;
		level.gravityObject.add(this);
		
		sprite=new Sprite(center.x-size/2, center.y-size/2, size, size,texture,MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());	
		sprite.setZIndex(1);
		level.attachChild(sprite);
		
		sprite.setRotation(angle);
	}

	@Override
	public Vector2 getGravity(Vector2 center) {
		// With gravity 1 (stored as 5000) at distance 100, Calc.getPoint receives 5000/100² = 0.5.
		// Adding the negated query centre turns the returned point into an offset from that
		// centre.
		return 		Calc.getPoint(center, this.center, (float) (gravity/Math.pow(Calc.getDistance(center, this.center),2))).add(new Vector2(center).scl(-1));
	}

	
}
