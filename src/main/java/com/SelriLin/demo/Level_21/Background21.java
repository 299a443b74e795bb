/*
 * Attaches one level-sized MoveableSprite with the cosmos texture to the level at z-index -2 and
 * sorts the level's children so the new z-index takes effect.
 */
package com.SelriLin.demo.Level_21;

import com.SelriLin.demo.Background;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;

import engine.MoveableSprite;
import engine.SceneResourseManager;

public class Background21 extends Background{
	@Override
	public void setBackground(Level level){
		// With Level_21's 2160 by 1440 size the sprite starts at (-1080, -720), centring it on the
		// origin.
		MoveableSprite background2 = new MoveableSprite(MainActivity.mainActivity.getEngine().getCamera(), 0.2f, 0.2f,
				-level.levelWidth*0.5f, -level.levelHeight*0.5f, level.levelWidth*1f, level.levelHeight*1f, SceneResourseManager.cosmos,  MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		background2.setZIndex(-2);
	    level.attachChild(background2);
		
		level.sortChildren();
	}
	@Override
	public void setEffect(Level level){
		
	}
}
