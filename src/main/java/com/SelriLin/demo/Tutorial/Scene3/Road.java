/*
 * Draws a dark road bar made of two rectangles with four red and two violet circle markers, then
 * toggles them on fixed tutorial steps. The short right segment disappears at 160, everything
 * disappears at 245, the main road and all markers return at time (290), and the short segment
 * returns at 330. Step 1 and reset both show everything.
 */
package com.SelriLin.demo.Tutorial.Scene3;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Road implements Actualize{
	private Rectangle road,roadsh;
	private Sprite c1,c2,c3,c4,stable1,stable2;
	/**
	 * Step at which the road and markers reappear.
	 */
	int time=0+290;
	public  Road(VertexBufferObjectManager buffer,SceneTutorial scene)
	{
		// road covers x 40 to 372.6 and roadsh continues from 372.6 to 455, so together they read
		// as one bar 5 high at y 87.
		road= new Rectangle(0+40,87, 332.6f, 5,buffer);
		road.setColor(0.2f, 0.2f, 0.2f);
		scene.attachChild(road);
		roadsh= new Rectangle(0+372.6f,87, 82.4f, 5,buffer);
		roadsh.setColor(0.2f, 0.2f, 0.2f);
		scene.attachChild(roadsh);
		// Red markers sit 82.4 apart (120.4, 202.8, 285.2, 367.6), the same as roadsh's width.
		c1=new Sprite(0+120.4f,85, 10, 10,SceneResourseManager.circle,buffer);
		c1.setColor(0.8f, 0, 0);
		scene.attachChild(c1);
		c2=new Sprite(0+202.8f,85, 10, 10,SceneResourseManager.circle,buffer);
		c2.setColor(0.8f, 0, 0);
		scene.attachChild(c2);
		
		c3=new Sprite(0+285.2f,85, 10, 10,SceneResourseManager.circle,buffer);
		c3.setColor(0.8f, 0, 0);
		scene.attachChild(c3);
		
		c4=new Sprite(0+367.6f,85, 10, 10,SceneResourseManager.circle,buffer);
		c4.setColor(0.8f, 0, 0);
		scene.attachChild(c4);

		// The violet markers sit at the two ends, x 38 and x 450.
		stable1=new Sprite(0+38,85, 10, 10,SceneResourseManager.circle,buffer);
		stable1.setColor(0.54f, 0.17f, 0.89f);
		scene.attachChild(stable1);
		
		stable2=new Sprite(0+450,85, 10, 10,SceneResourseManager.circle,buffer);
		stable2.setColor(0.54f, 0.17f, 0.89f);
		scene.attachChild(stable2);};
	@Override
	public void actual(int t) {
		// Showing everything at step 1 makes each pass independent of the state the previous pass
		// ended in.
		if(t==1){
			road.setVisible(true);
			roadsh.setVisible(true);
			c1.setVisible(true);
			c2.setVisible(true);
			c3.setVisible(true);
			c4.setVisible(true);
			stable1.setVisible(true);
			stable2.setVisible(true);
		}
		if(t==0+160){
			roadsh.setVisible(false);
		}
		if(t==0+245){
			road.setVisible(false);
			c1.setVisible(false);
			c2.setVisible(false);
			c3.setVisible(false);
			c4.setVisible(false);
			stable1.setVisible(false);
			stable2.setVisible(false);
			}
		// Brings back the main road but not roadsh, which stays hidden until step 330.
		if(t==0+time){
			road.setVisible(true);
			c1.setVisible(true);
			c2.setVisible(true);
			c3.setVisible(true);
			c4.setVisible(true);
			stable1.setVisible(true);
			stable2.setVisible(true);
	}
		if(t==0+330){
			roadsh.setVisible(true);
		}
	}
@Override
public void reset(){
	// Same all-visible state as step 1.
	road.setVisible(true);
	roadsh.setVisible(true);
	c1.setVisible(true);
	c2.setVisible(true);
	c3.setVisible(true);
	c4.setVisible(true);
	stable1.setVisible(true);
	stable2.setVisible(true);
}
}
