/*
 * Sets up level 7 in the same sequence as Level_6. Resources are loaded in the constructor and
 * freed in unloadScene. loadScene sets the camera zoom and bounds and places the truck, its end
 * sensor and two Kula objects. The hooks supply Background7 and Terain_7, and finishing the level
 * loads Level_21.
 */
package com.SelriLin.demo.Level_7;

import com.SelriLin.demo.EndSensor;
import com.SelriLin.demo.Kula;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.Level_21.Level_21;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.Truck;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.engine.camera.ZoomCamera;

public class Level_7 extends Level {
	public Background7 background;
	StablePoint circle;
	StablePoint circle2;
	Truck truck;
	public Level_7() {
		super(4000, 7);		
		SceneResourseManager.loadLevel_7Resourses();
		levelHeight = 480;
		levelWidth = 960.00006f;		
	}
	
	@Override
	public void loadScene() {		
		super.loadScene();		
		// With levelWidth 960.00006 and levelHeight 480, taking the smaller ratio lets both
		// dimensions fit at once.
		minZoom = Math.min(MainActivity.CAMERA_HEIGHT/levelHeight, MainActivity.CAMERA_WIDTH/levelWidth);
		((ZoomCamera)MainActivity.mainActivity.getEngine().getCamera()).setBounds(-levelWidth*0.5f, -336, levelWidth*0.5f, 240);
		((ZoomCamera)MainActivity.mainActivity.getEngine().getCamera()).setZoomFactor(minZoom);
		waterLevel = 1000;
		truck = new Truck(this, new Vector2(-800, 70), new EndSensor(this, new Vector2(450, 60), 100, SceneResourseManager.menu.getTextureRegion(1)), false);
		// Both Kula objects share the arguments 70 and 50 and a zero vector, and differ only in
		// position.
		new Kula(this, new Vector2(-200, -571), 70, 50, SceneResourseManager.kula7, new Vector2(0, 0));
		new Kula(this, new Vector2(150, -371), 70, 50, SceneResourseManager.kula7, new Vector2(0, 0));
	}
	
	
	@Override
	public void unloadScene() {
		super.unloadScene();
		SceneResourseManager.unloadLevel_7Resourses();
	}

	

	@Override
	public void setbackground() {
		background = new Background7();
		background.set(this);		
	}

	@Override
	public void loadTerain() {
		terain = new Terain_7(this);		
	}

	@Override
	public void nextLevel() {
		MainActivity.mainActivity.sceneManager.loadLevel(new Level_21(), 21);
		
	}
}
