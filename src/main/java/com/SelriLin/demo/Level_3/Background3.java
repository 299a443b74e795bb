package com.SelriLin.demo.Level_3;

import com.SelriLin.demo.Background;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;

public class Background3 extends Background {

	@Override
	public void setBackground(Level level) {
		  
		// Spans the level width centred on x=0. With the levelWidth of 1600 set by Level_3, it
		// runs from x=-800 to 800 and from y=-400 to 480. Z-index -3 keeps it behind the -2
		// pieces.
		Sprite backgoundSprite = new Sprite(-level.levelWidth*0.5f, -400, level.levelWidth, 880, 
				                 SceneResourseManager.background3, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
	    backgoundSprite.setZIndex(-3);
		level.attachChild(backgoundSprite);
		
		// Uses the same -levelWidth*0.5 x as the backdrop, so both share a left edge.
		Sprite background1 = new Sprite(-level.levelWidth*0.5f, -240, 300, 662, 
                SceneResourseManager.tlo3_1, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		background1.setZIndex(-2);
		level.attachChild(background1);
		
		Sprite background2 = new Sprite(-168, 148, 295, 218, 
                SceneResourseManager.tlo3_2, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		background2.setZIndex(-2);
		level.attachChild(background2);
		
		Sprite background3 = new Sprite(-109, -207, 271, 208, 
                SceneResourseManager.tlo3_3, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        background3.setZIndex(-2);
		level.attachChild(background3);
		
		Sprite background4 = new Sprite(266, 135, 210, 132, 
                SceneResourseManager.tlo3_4, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        background4.setZIndex(-2);
		level.attachChild(background4);
		
		Sprite background5 = new Sprite(516, 231, 284, 249, 
                SceneResourseManager.tlo3_5, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        background5.setZIndex(-2);
		level.attachChild(background5);
		
		// The fixed x of -800 meets the backdrop's left edge only while levelWidth is 1600.
		Sprite background6 = new Sprite(-800, -480, 1372, 181, 
                SceneResourseManager.tlo3_6, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        background6.setZIndex(-2);
		level.attachChild(background6);
		
		Sprite background7 = new Sprite(566, -480, 232, 532, 
                SceneResourseManager.tlo3_7, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        background7.setZIndex(-2);
		level.attachChild(background7);
		
		// In AndEngine, setZIndex alone does not reorder children. This sort applies the -3/-2
		// layering.
		level.sortChildren();
	}

	@Override
	public void setEffect(Level level) {
	}

}
