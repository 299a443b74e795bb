/*
 * Attaches a level-sized backdrop sprite and three wall sprites to the level, then sorts its
 * children by z-index so the backdrop at -3 draws behind the walls at -2.
 */
package com.SelriLin.demo.Level_2;

import com.SelriLin.demo.Background;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;

public class Background2 extends Background{
	@Override
	public void setBackground(Level level){
		// Offsetting by half the level size centres the sprite on the origin; with Level_2's 2000
		// by 816 it starts at (-1000, -408).
		Sprite background2 = new Sprite(-level.levelWidth*0.5f, -level.levelHeight*0.5f, level.levelWidth, level.levelHeight, SceneResourseManager.background2,  MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
    	background2.setZIndex(-3);
    	level.attachChild(background2);
    	level.sortChildren();
    	
    			
		Sprite Wall3 = new Sprite(-1000, -121, 429, 531, SceneResourseManager.tlo2_1, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		Wall3.setZIndex(-2);
		level.attachChild(Wall3);
		
		Sprite Wall4 = new Sprite(550, 31, 450, 379, SceneResourseManager.tlo2_2, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		Wall4.setZIndex(-2);
		level.attachChild(Wall4);
		
		// Starting at x -1000 with width 2000, this strip spans the same horizontal range as the
		// backdrop.
		Sprite Wall5 = new Sprite(-1000, -410, 2000, 457, SceneResourseManager.tlo2_3, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		Wall5.setZIndex(-2);
		level.attachChild(Wall5);
		
  		level.sortChildren();
	}
	@Override
	public void setEffect(Level level){
		
	}
}
