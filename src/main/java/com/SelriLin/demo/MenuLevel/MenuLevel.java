/*
 * Runs the menu as a playable level. The constructor loads level-0 resources and fixes a 1200 by
 * 480 size, and loadScene sets up the camera and a MenuTruck aimed at an EndSensor. unloadScene
 * releases the resources after the base cleanup, nextLevel hands over to Level_2, and the
 * background and terrain come from this package's Background and Terain_1.
 */
package com.SelriLin.demo.MenuLevel;

import com.SelriLin.demo.EndSensor;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.Level_2.Level_2;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.MenuTruck;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.engine.camera.ZoomCamera;

public class MenuLevel extends Level {

	 MenuTruck truck;
	 public Background background;
	 StablePoint circle;
	 StablePoint circle2;
	

	public MenuLevel() {
		
		super(1000, -1);
		SceneResourseManager.loadLevel_0Resourses();
		
		levelHeight = 480;
		levelWidth = 1200;
	}
	
	@Override
	public void loadScene(){
		
		super.loadScene();
		waterLevel = -1;
		
		
		// The smaller of the two camera-to-level ratios is used, so the zoom is set by whichever
		// level dimension is the tighter fit.
		minZoom = Math.min(MainActivity.CAMERA_HEIGHT/levelHeight, MainActivity.CAMERA_WIDTH/levelWidth);	
		
		((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera()).setBounds(-levelWidth*0.5f, -480, levelWidth*0.5f, 240);
		
		((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera()).setZoomFactor(minZoom);
		
		// The truck starts at x=-680 and the end sensor sits at x=560, so the truck has to cross
		// the hills in between.
		truck = new MenuTruck(this, new Vector2(-680, -138), new EndSensor(this, new Vector2(560, -140),
				120, SceneResourseManager.menu.getTextureRegion(1)), false );		

		MainActivity.mainActivity.setHUD(1);
	    
		// Scrolling and pinch zoom are off, so the menu camera stays at minZoom inside the bounds
		// above.
		mScrollDetector.setEnabled(false);
		mPinchZoomDetector.setEnabled(false);

	}
	
	@Override
	public void unloadScene(){
		
		super.unloadScene();
		// Resources are released only after the base unload finishes.
		SceneResourseManager.unloadLevel_0Resourses();
		
	}

		
	@Override
	public void nextLevel(){		

		MainActivity.mainActivity.sceneManager.loadLevel(new Level_2(), 2);
		
		
	}

	@Override
	public void setbackground() {
		background = new Background();
		background.set(this);
	}
	
	
	
	@Override
	public void loadTerain() {	
		
		terain = new Terain_1(this);
		
	}




}
