/*
 * Decides whether a touch counts as a selection. startSelection stamps the time and the touch
 * point in HUD coordinates, isToFar drops continueBuild once the touch moves more than 10 units
 * from that point, and select is true only after more than 200 ms with continueBuild still set.
 * reset and setContinueBuild clear the flags, and setIsStart clears isStartSelect and moves the
 * reference point to the camera centre.
 */
package com.SelriLin.demo;

import com.badlogic.gdx.math.Vector2;

import engine.Calc;

import java.util.Date;

import org.andengine.input.touch.TouchEvent;

public class Selector {


	
	private Vector2 beginPointCamera = new Vector2();
    private boolean continueBuild = false;
    private boolean isStartSelect = false;
    private Date time;

	public void setIsStart(){
		isStartSelect=false;
		beginPointCamera.set(MainActivity.mainActivity.mLevelHUD.changeCoordinate(MainActivity.mainActivity.getEngine().getCamera().getCenterX(),MainActivity.mainActivity.getEngine().getCamera().getCenterY()));
	}

	public boolean getisStart()
    {
        return isStartSelect;
    }
	
	public void startSelection(TouchEvent pSceneTouchEvent) {
		continueBuild=true;
        isStartSelect=true;

        time = new Date();
		beginPointCamera.set(MainActivity.mainActivity.mLevelHUD.changeCoordinate(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()));
	}

	public void isToFar(TouchEvent pSceneTouchEvent)
	{
		
		if (continueBuild) {
			if ((float) Calc.getDistance(MainActivity.mainActivity.mLevelHUD.changeCoordinate( pSceneTouchEvent.getX(), pSceneTouchEvent.getY()), beginPointCamera) > 10) {
				continueBuild = false;
			}
		}
	}
	
	public boolean continueBuild() {
		return continueBuild;
	}


	public boolean select()
	{
        // time is null until the first startSelection, so select returns false before any touch.
        if(time!=null)
        if(new Date().getTime() - time.getTime() > 200 && continueBuild==true) {


            return true;
        }
        else return false;

        else return false;
	}
	
	public void reset()
	{

		isStartSelect=false;
		continueBuild=false;
	}

	public void setContinueBuild() {
		continueBuild=false;
	}
}
