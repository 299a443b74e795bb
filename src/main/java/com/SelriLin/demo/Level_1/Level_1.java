/*
 * Sets up the first playable level. The constructor loads its resources and fixes its size at 1200
 * by 480. loadScene fits the zoom camera to that area, places a truck with an end sensor and shows
 * a tutorial on the HUD. unloadScene removes the tutorial and frees the resources again.
 * Background and terrain come from this package's classes, and nextLevel moves on to Level_2.
 */
package com.SelriLin.demo.Level_1;

import com.SelriLin.demo.EndSensor;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.Level_2.Level_2;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.Truck;
import com.SelriLin.demo.Tutorial.Tutorial;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.engine.camera.ZoomCamera;

public class Level_1 extends Level {

    public Background background;
    StablePoint circle;
    StablePoint circle2;
    Truck truck;
    Tutorial tutorial = new Tutorial();

    public Level_1() {
        super(7000, 1);
        SceneResourseManager.loadLevel_1Resourses();
        levelHeight = 480;
        levelWidth = 1200;
    }

    @Override
    public void loadScene() {
        super.loadScene();
        // Taking the smaller of the two ratios lets the whole level fit on screen in both
        // directions.
        minZoom = Math.min(MainActivity.CAMERA_HEIGHT/levelHeight, MainActivity.CAMERA_WIDTH/levelWidth);
        ((ZoomCamera)MainActivity.mainActivity.getEngine().getCamera()).setBounds(-levelWidth * 0.5f,-480,levelWidth * 0.5f,240);
        ((ZoomCamera)MainActivity.mainActivity.getEngine().getCamera()).setZoomFactor(minZoom);
        waterLevel = -1;
        // The truck starts at x -680, left of the -600 camera bound, while the end sensor sits at
        // x 560 near the right edge.
        truck = new Truck(this, new Vector2(-680,-138), new EndSensor(this,new Vector2(560,-140),120,SceneResourseManager.menu.getTextureRegion(1)), false);
        tutorial.attach(MainActivity.mainActivity.mLevelHUD);
    }

    @Override
    public void unloadScene() {
        // The tutorial leaves the HUD before the base scene unloads, and the level resources are
        // freed last.
        tutorial.dettach();
        super.unloadScene();
        SceneResourseManager.unloadLevel_1Resourses();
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

    @Override
    public void nextLevel() {
        MainActivity.mainActivity.sceneManager.loadLevel(new Level_2(), 2);
    }
}
