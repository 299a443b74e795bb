/*
 * Builds the level 6 backdrop: a camera-linked moving sprite at the back, then one sprite copied
 * into both upper corners with the left copy flipped to mirror the right, and a final sort to fix
 * the drawing order.
 */
package com.SelriLin.demo.Level_6;

import com.SelriLin.demo.Background;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;

import engine.MoveableSprite;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;

public class Background6 extends Background {

	@Override
	public void setBackground(Level level) {
		MoveableSprite background = new MoveableSprite(MainActivity.mainActivity.getEngine().getCamera(),0, 0, -100, -level.levelHeight*0.5f, 300, 374, SceneResourseManager.background6, MainActivity.mainActivity.getVertexBufferObjectManager());
		
		level.attachChild(background);	
		background.setZIndex(-1);
		
		// With levelWidth 1600, the copies start at x = -800 and 800 - 330 = 470, so each 330-wide
		// copy ends at a side edge.
		Sprite tlo_attached = new Sprite(-level.levelWidth*0.5f, level.levelHeight*0.5f-285,  330, 285, SceneResourseManager.tlo6_1, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		tlo_attached.setFlippedHorizontal(true);	
		tlo_attached.setZIndex(0);
		level.attachChild(tlo_attached);		
		tlo_attached = new Sprite(level.levelWidth*0.5f -330, level.levelHeight*0.5f-285,  330, 285, SceneResourseManager.tlo6_1, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		tlo_attached.setZIndex(0);
		level.attachChild(tlo_attached);
		
		// The z-indices set above only change the drawing order once the children are sorted.
		level.sortChildren();
	}

	@Override
	public void setEffect(Level level) {
		
	}

}
