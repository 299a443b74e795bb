/*
 * Lays out the level 7 backdrop as two sprites, a back layer and a full-level layer over it, then
 * sorts the children so their z-indices take effect.
 */
package com.SelriLin.demo.Level_7;

import com.SelriLin.demo.Background;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;

public class Background7 extends Background {

	@Override
	public void setBackground(Level level) {
		// The height 576 equals 240 - (-336), the vertical range of the camera bounds set in
		// Level_7.
		Sprite tlo_attached = new Sprite(-level.levelWidth*0.5f , -336, level.levelWidth, 576, SceneResourseManager.background7, MainActivity.mainActivity.getVertexBufferObjectManager());
		level.attachChild(tlo_attached);
		tlo_attached.setZIndex(-1);
		tlo_attached = new Sprite(-level.levelWidth*0.5f, -level.levelHeight*0.5f,  level.levelWidth, level.levelHeight, SceneResourseManager.tlo7, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		tlo_attached.setZIndex(0);
		level.attachChild(tlo_attached);
		level.sortChildren();
	}

	@Override
	public void setEffect(Level level) {
		
	}

}
