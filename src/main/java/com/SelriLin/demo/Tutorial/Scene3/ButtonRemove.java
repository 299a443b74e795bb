/*
 * Shows a remove button at (175,250) as two stacked sprites, one per texture frame, and swaps
 * which one is visible on fixed tutorial steps.
 */
package com.SelriLin.demo.Tutorial.Scene3;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonRemove implements Actualize{
	/**
	 * Step at which the button switches to its second frame.
	 */
	int time=0+80;
	private Sprite button1,button2;
	public  ButtonRemove(VertexBufferObjectManager buffer,SceneTutorial scene)
	{
		button1= new Sprite(175,250,50,44,SceneResourseManager.removeButton.getTextureRegion(0),buffer);
		button2= new Sprite(175,250,50,44,SceneResourseManager.removeButton.getTextureRegion(1),buffer);
		scene.attachChild(button1);
		scene.attachChild(button2);
	}
	@Override
	public void actual(int t) {
		// Step 1 restores the first frame, so each pass through the timeline starts with frame 0
		// showing even if the last pass ended on frame 1.
		if(t==0+1){
		button1.setVisible(true);
		button2.setVisible(false);
		}
		if(t==0+time){
			button1.setVisible(false);
			button2.setVisible(true);	
		}
	}
	
	@Override
	public void reset(){
		// Matches the step-1 state: both sprites share one spot, so exactly one may show.
		button1.setVisible(true);
		button2.setVisible(false);
	}

}
