/*
 * Places a static remove-all button sprite at (225,250) between the remove and back buttons; it
 * never changes during the timeline, and reset only re-shows it.
 */
package com.SelriLin.demo.Tutorial.Scene3;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonRemoveAll implements Actualize{
	/**
	 * Holds 80, but neither actual nor reset reads it.
	 */
	int time=0+80;
	private Sprite button1;
	public  ButtonRemoveAll(VertexBufferObjectManager buffer,SceneTutorial scene)
	{
		button1= new Sprite(225,250,50,44,SceneResourseManager.removeAllButton,buffer);
		scene.attachChild(button1);
	}
	@Override
	public void actual(int t) {
	}
	
	@Override
	public void reset(){
		button1.setVisible(true);
	}

}
