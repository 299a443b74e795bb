/*
 * Sets up a zero-gravity level: the constructor loads resources, sets the size and marks the level
 * cosmic, and loadScene clears world gravity, places three planets and a rocket with its end
 * sensor, then calls countGravity. Background21 and Terain_21 supply backdrop and ground, and
 * nextLevel returns to Level_1.
 */
package com.SelriLin.demo.Level_21;

import com.SelriLin.demo.EndSensor;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.Level_1.Level_1;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.Planet;
import com.SelriLin.demo.Rocket;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.AnimatedSprite;

public class Level_21 extends Level{

	public Background21 background;
	
	StablePoint circle;
	StablePoint circle2;
	
	Rocket truck;
	Planet planet;
	Planet planet2;
	Planet planet3;
	
	AnimatedSprite anim;

	public Level_21() {
		super(16000, 21);
		SceneResourseManager.loadLevel_21Resourses();
		
		levelHeight = 1440;
		levelWidth = 2160;
		isCosmic = true;
	}

	@Override
	public void loadScene() {
		super.loadScene();
		
		waterLevel = 1000;
		
		// Runs after super.loadScene, which must already have created phisicsWorld; a zero vector
		// leaves the world with no default pull.
		phisicsWorld.setGravity(new Vector2(0, 0));
		
		planet = new Planet(this, new Vector2(800, 730), 800, 8, SceneResourseManager.planet_1, 0);
		planet2 = new Planet(this, new Vector2(-920, 600), 680, 1.8f, SceneResourseManager.planet_2, 0);
		planet3 = new Planet(this, new Vector2(-500, -400), 450, 1.3f, SceneResourseManager.planet_3, 45);
		
		truck = new Rocket(this, new Vector2(-1244, 294), -0.6f, new EndSensor(this, new Vector2(934, 280), 300, SceneResourseManager.menu.getTextureRegion(1)), false);
		
	    // Called last so that all three planets and the rocket exist when it runs.
	    countGravity(); 
	}

	@Override
	public void unloadScene() {
		super.unloadScene();
		
		SceneResourseManager.unloadLevel_21Resourses();
	}
	
	@Override
	public void setbackground(){
	    background = new Background21();
	    background.set(this);
	}
	
	@Override
	public void loadTerain() {
		terain = new Terain_21(this);
	}

	@Override
	public void nextLevel() {
		MainActivity.mainActivity.sceneManager.loadLevel(new Level_1(), 1);
	}
}
