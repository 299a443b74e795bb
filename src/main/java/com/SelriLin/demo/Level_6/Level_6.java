/*
 * Sets up level 6. The constructor loads its resources and fixes its 1600 by 480 size, and
 * loadScene frames the camera and places the truck with its end sensor. The overridden hooks
 * supply Background6 and Terain_6, and unloadScene frees the resources loaded in the constructor.
 * Finishing the level loads Level_7.
 */
package com.SelriLin.demo.Level_6;

import com.SelriLin.demo.EndSensor;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.Level_7.Level_7;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.Truck;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.engine.camera.ZoomCamera;

public class Level_6 extends Level {

	public Background6 background;
	StablePoint circle;
	StablePoint circle2;
	Truck truck;
	public Level_6() {
		super(12000, 6);		
		SceneResourseManager.loadLevel_6Resourses();
		// These are assigned after super(...) returns, so code run inside that constructor does
		// not see them.
		levelHeight = 480;
		levelWidth = 1600;		
	}
	
	@Override
	public void loadScene() {		
		super.loadScene();		
		// The smaller ratio makes both dimensions fit: a camera of 800 by 480 would give min(1,
		// 0.5) = 0.5.
		minZoom = Math.min(MainActivity.CAMERA_HEIGHT/levelHeight, MainActivity.CAMERA_WIDTH/levelWidth);
		((ZoomCamera)MainActivity.mainActivity.getEngine().getCamera()).setBounds(-levelWidth*0.5f, -720, levelWidth*0.5f, 240);
		((ZoomCamera)MainActivity.mainActivity.getEngine().getCamera()).setZoomFactor(minZoom);
		waterLevel = 1000;
		truck = new Truck(this, new Vector2(-900, -90), new EndSensor(this, new Vector2(750, -60), 100, SceneResourseManager.menu.getTextureRegion(1)), false);

	}
	
	
	@Override
	public void unloadScene() {
		super.unloadScene();
		SceneResourseManager.unloadLevel_6Resourses();
	}

	

	@Override
	public void setbackground() {
		background = new Background6();
		background.set(this);		
	}

	@Override
	public void loadTerain() {
		terain = new Terain_6(this);		
	}

	@Override
	public void nextLevel() {
		MainActivity.mainActivity.sceneManager.loadLevel(new Level_7(), 7);
		
	}
}
