/*
 * Places a static back-button sprite at (275,250) in the tutorial scene; the per-step hook changes
 * nothing, and reset only makes the sprite visible again.
 */
package com.SelriLin.demo.Tutorial.Scene3;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonBack implements Actualize{
	/**
	 * Holds 80, but neither actual nor reset reads it.
	 */
	int time=0+80;
	private Sprite button1;
	public  ButtonBack(VertexBufferObjectManager buffer,SceneTutorial scene)
	{
		button1= new Sprite(275,250,50,44,SceneResourseManager.backButton,buffer);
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
