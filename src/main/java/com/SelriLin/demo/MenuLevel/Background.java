/*
 * Dresses the menu level with scenery: a backdrop sprite sized from the level width, an effect
 * sprite at a fixed spot and a MoveableSprite of mountains tied to the engine camera. Each sprite
 * is attached to the level with its own z-index, and the level's children are then sorted.
 */
package com.SelriLin.demo.MenuLevel;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;

import engine.MoveableSprite;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;

public class Background extends com.SelriLin.demo.Background{

	
	@Override
	public void setBackground(Level scene) {
		
		
		// The backdrop spans the full level width centred on x=0, so with levelWidth 1200 it
		// covers x from -600 to 600.
		Sprite tlo;			
		tlo = new Sprite(-scene.levelWidth/2, -93, scene.levelWidth, 333, SceneResourseManager.tlo, MainActivity.mainActivity.getVertexBufferObjectManager());
				
		scene.attachChild(tlo);	
		tlo.setZIndex(-1);
		
		
		Sprite efekt;			
		efekt = new Sprite(-436, -61, 954, 230, SceneResourseManager.effect, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		efekt.setZIndex(1);
		scene.attachChild(efekt);
		MoveableSprite gory;

		gory = new MoveableSprite(MainActivity.mainActivity.getEngine().getCamera(), 0.97f, 0,   -scene.levelWidth*0.5f, -480
				, scene.levelWidth*1, 450
				, SceneResourseManager.gory, MainActivity.mainActivity.getVertexBufferObjectManager());
		gory.setZIndex(-2);
		scene.attachChild(gory);
		// Sorting applies the z-indices, so the draw order becomes mountains (-2), backdrop (-1),
		// effect (1) rather than attach order.
		scene.sortChildren();
	}

	@Override
	public void setEffect(Level level) {
		
	}
}
