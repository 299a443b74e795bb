/*
 * Sets up the second level: the constructor loads its resources and fixes its size, loadScene
 * places a truck with an end sensor, Background2 and Terain_2 supply backdrop and ground, and
 * nextLevel moves on to Level_3.
 */
package com.SelriLin.demo.Level_2;

import com.SelriLin.demo.EndSensor;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.Level_3.Level_3;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.Truck;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

public class Level_2 extends Level{

	public Background2 background;
	
	StablePoint circle;
	StablePoint circle2;
	
	Truck truck;

	public Level_2() {
		super(8500, 2);
		SceneResourseManager.loadLevel_2Resourses();
		
		// Background2 reads these to size the backdrop, so they must be set before setbackground
		// runs.
		levelHeight = 816;
		levelWidth = 2000;
	}

	@Override
	public void loadScene() {
		super.loadScene();
		
		waterLevel = 1000;

		// The truck starts at x -1100, left of the backdrop's edge at -1000 but above the first
		// ground piece, which begins at -1200.
		truck = new Truck(this, new Vector2(-1100, -160), new EndSensor(this, new Vector2(900, -40), 200, SceneResourseManager.menu.getTextureRegion(1)), false);

		sort();
	}

	@Override
	public void unloadScene() {
		super.unloadScene();
		
		SceneResourseManager.unloadLevel_2Resourses();
	}
	
	@Override
	public void setbackground(){
	    background = new Background2();
	    background.set(this);
	}

	@Override
	public void loadTerain() {
		terain = new Terain_2(this);
	}

	@Override
	public void nextLevel() {
		MainActivity.mainActivity.sceneManager.loadLevel(new Level_3(), 3);
	}
}
