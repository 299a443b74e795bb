/*
 * Shows one of two frames of a stacked pair of button sprites, switching from the first frame to
 * the second at step 80 of the tutorial loop and back at step 1 or on reset. Both sprites share a
 * position and size, so visibility alone decides which frame shows.
 */
package com.SelriLin.demo.Tutorial.Scene1;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonStable  implements Actualize{
 private Sprite button1;
 private Sprite button2;
 /**
  * Same step at which Finger shrinks, so the button changes as it is pressed.
  */
 int time=80;
 public ButtonStable(VertexBufferObjectManager buffer,SceneTutorial scene) {
 	button1= new Sprite(225 , 250, 50, 44, SceneResourseManager.stableButton.getTextureRegion(0), buffer);
 	button2= new Sprite(225 , 250, 50, 44, SceneResourseManager.stableButton.getTextureRegion(1), buffer);
 	scene.attachChild(button1);
 	scene.attachChild(button2);
	}
 @Override
 	public void actual(int step){
 		if(step==1){
 			button1.setVisible(true);
 			button2.setVisible(false);
 		}
 		if(step==time){
 			button1.setVisible(false);
 			button2.setVisible(true);
 		}
 		
 		}
@Override
	public void reset(){
	button1.setVisible(true);
	button2.setVisible(false);
	}
 
 
}
