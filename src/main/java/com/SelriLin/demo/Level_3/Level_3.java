/*
 * Level three: the constructor loads this level's resources and sets its size to 1600 by 960.
 * loadScene places the truck and its end sensor after the base setup, and unloadScene frees the
 * resources again. The overrides supply Background3, the terrain and the move to Level_4.
 */
package com.SelriLin.demo.Level_3;

import com.SelriLin.demo.EndSensor;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.Level_4.Level_4;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.Truck;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

public class Level_3 extends Level{

	public Background3 background;
	Truck truck;
	StablePoint circle;
	StablePoint circle2; 
	 
	public Level_3(){
		super(7000, 3);
		
		SceneResourseManager.loadLevel_3Resourses();//LEVEL 3 RESOURSES LOAD
		
		// Set after super(...), so the base constructor does not see these values. Background3
		// reads levelWidth later.
		levelHeight = 960;
		levelWidth = 1600;
	}
	
	public void loadScene(){
		
		super.loadScene();
		// Set after super.loadScene(), so the base loading runs before waterLevel holds 1000.
		waterLevel=1000;
		
		// The truck starts at (-873,-290); its EndSensor sits at (740,160) with 160 as its size
		// argument and uses texture region 1 of SceneResourseManager.menu.
		truck=new Truck(this, new Vector2(-873,-290), new EndSensor(this, new Vector2(740,160),160,
									   SceneResourseManager.menu.getTextureRegion(1)), false);
	}
	
	public void unloadScene(){
		
		// Base unloading runs first, then the resources loaded in the constructor are released.
		super.unloadScene();

		SceneResourseManager.unloadLevel_3Resourses();  //for performance LEVEL 3 RESOURSES UNLOAD
       
	}
	
	@Override
	public void setbackground() {
		background=new Background3();
		background.set(this);
	}

	@Override
	public void loadTerain() {
		terain=new Terain_3(this);
	}

	@Override
	public void nextLevel() {
		
		MainActivity.mainActivity.sceneManager.loadLevel(new Level_4(), 4);
	}

}
