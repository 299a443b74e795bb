/*
 * Sets up the fifth level. The constructor loads its resources and sets a 960 by 480 size,
 * loadScene fits the zoom camera and places two trucks, and unloadScene frees the resources after
 * the base teardown. Scenery and ground come from Background5 and Terain_5, and nextLevel loads
 * level 6.
 */
package com.SelriLin.demo.Level_5;

import com.SelriLin.demo.EndSensor;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.Level_6.Level_6;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.Truck;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.engine.camera.ZoomCamera;

public class Level_5 extends Level {
    StablePoint circle;
    StablePoint circle2;
    Truck truck;
    Truck truck2;

    public Level_5() {
        super(8000, 5);
        SceneResourseManager.loadLevel_5Resourses();
        levelHeight = 480;
        // Half of this is about 480, which sets the camera's x bounds and the left sprite's
        // position in Background5.
        levelWidth = 960.00006f;
    }
    @Override
    public void loadScene() {
        super.loadScene();
        // The camera's y range, -240 to 336, is 576 tall, which is more than levelHeight.
        minZoom = Math.min(MainActivity.CAMERA_HEIGHT/levelHeight,MainActivity.CAMERA_WIDTH/levelWidth);

        ((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera()).setBounds(-levelWidth * 0.5f, -240f, levelWidth *0.5f, 336f);
        ((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera()).setZoomFactor(minZoom);

        waterLevel = 1000;

        // Two trucks cross each other. This one runs from x -600 to a sensor at x 450, and the
        // second runs from x 600 to one at x -450. Only the second gets true as its last argument.
        truck = new Truck(this,new Vector2(-600,50),
                new EndSensor(this,new Vector2(450,80),100, SceneResourseManager.menu.getTextureRegion(1)), false);
        truck2 = new Truck(this,new Vector2(600,-90),
                new EndSensor(this,new Vector2(-450,-85),100, SceneResourseManager.menu.getTextureRegion(1)), true);

    }

    @Override
    public void unloadScene() {
        super.unloadScene();
        SceneResourseManager.unloadLevel_5Resourses();
    }

    public Background5 background;
    @Override
    public void setbackground() {
        background = new Background5();
        background.set(this);
    }

    @Override
    public void loadTerain() {
        terain = new Terain_5(this);
    }

    @Override
    public void nextLevel() {
        MainActivity.mainActivity.sceneManager.loadLevel(new Level_6(), 6);
    }
}
