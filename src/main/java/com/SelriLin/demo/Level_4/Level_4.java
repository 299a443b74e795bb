/*
 * Sets up the fourth level. The constructor loads its resources and fixes a 2000 by 960 size,
 * loadScene runs the base setup, fits the zoom camera and places the truck, and unloadScene frees
 * the resources after the base teardown. Scenery and ground come from Background4 and Terain_4,
 * and nextLevel hands over to level 5.
 */
package com.SelriLin.demo.Level_4;

import com.SelriLin.demo.EndSensor;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.Level_5.Level_5;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.Truck;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.engine.camera.ZoomCamera;

public class Level_4 extends Level {
    StablePoint circle;
    StablePoint circle2;
    Truck truck;

    public Level_4() {
        super(10000,4);
        SceneResourseManager.loadLevel_4Resourses();
        levelHeight = 960;
        levelWidth = 2000;
    }
    @Override
    public void loadScene() {

        super.loadScene();
        // Taking the smaller of the two screen-to-level ratios lets the whole level fit on screen.
        // The bounds then span x -1000 to 1000 and y -720 to 480.
        minZoom = Math.min(MainActivity.CAMERA_HEIGHT/levelHeight,MainActivity.CAMERA_WIDTH/levelWidth);

        ((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera()).setBounds(-levelWidth * 0.5f, -720f, levelWidth * 0.5f, levelHeight / 2);
        ((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera()).setZoomFactor(minZoom);

        waterLevel = 1000;
        // The truck starts near the left end of the ground. Its end sensor, of size 200, sits near
        // the right end, where the surface is at about y -340.
        truck = new Truck(this,new Vector2(-1100,140),
                new EndSensor(this,new Vector2(900,-380),200, SceneResourseManager.menu.getTextureRegion(1)), false);
    }

    @Override
    public void unloadScene() {
        super.unloadScene();
        SceneResourseManager.unloadLevel_4Resourses();
    }

    public Background4 background;
    @Override
    public void setbackground() {
        background = new Background4();
        background.set(this);
    }

    @Override
    public void loadTerain() {
        terain = new Terain_4(this);
    }

    @Override
    public void nextLevel() {
        // Constructing Level_5 loads its resources at once, because its constructor does so.
        MainActivity.mainActivity.sceneManager.loadLevel(new Level_5(), 5);
    }
}
