/*
 * Menu scene whose constructor resets the shared zoom camera to zoom 1 centred on the origin.
 */
package com.SelriLin.demo;

import com.SelriLin.demo.MenuLevel.MenuLevel;

import org.andengine.engine.camera.ZoomCamera;

public class Menu extends MenuLevel
{
	/** AndEngine vars **/

	org.andengine.entity.scene.background.Background mBackground;

	public Menu()
	{
		super();

		ZoomCamera cam = (ZoomCamera) MainActivity.mainActivity.getEngine().getCamera();
		cam.setZoomFactor(1.0f);
		cam.setCenter(0, 0);
		
	}

	
}
