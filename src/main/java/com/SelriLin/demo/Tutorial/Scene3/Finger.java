/*
 * Animates a pointer sprite over the tutorial timeline. The constructor fills points with one
 * position per step, holding still in pauses and moving in straight lines between four targets
 * through findPoint. actual(t) reads points[t-1] and shrinks the sprite to 0.8 for ten steps at
 * fixed moments, each while it rests on a target, to mimic taps.
 */
package com.SelriLin.demo.Tutorial.Scene3;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Finger implements Actualize{
	private Sprite finger;
	/**
	 * Indices 0 to 370 are filled, so actual needs t from 1 to 371.
	 */
	Vector2[] points=new Vector2[400];
	public  Finger(VertexBufferObjectManager buffer,SceneTutorial scene)
	{
		finger= new Sprite(205,100,50,44,SceneResourseManager.finger,buffer);
		scene.attachChild(finger);
		// finger position for every step: pauses alternate with straight moves
		for(int i=0;i<=30;i++)points[i]=new Vector2(205,100);
		for(int i=31;i<=70;i++) points[i]=findPoint(31, 70,new Vector2(205,100),new Vector2(185,260), i);
		for(int i=71;i<=100;i++)points[i]=new Vector2(185,260);
		for(int i=101;i<=150;i++)points[i]=findPoint(101, 150, new Vector2(185,260), new Vector2(400,80), i);
		for(int i=151;i<=180;i++)points[i]=new Vector2(400,80);
		for(int i=181;i<=230;i++)points[i]=findPoint(181, 230, new Vector2(400,80), new Vector2(235,260), i);
		for(int i=231;i<=260;i++)points[i]=new Vector2(235,260);
		for(int i=261;i<=280;i++)points[i]=findPoint(261, 280, new Vector2(235,260), new Vector2(285,260), i);
		for(int i=281;i<=370;i++)points[i]=new Vector2(285,260);
	}
	@Override
	public void actual(int t) {
		if(t==1){
			finger.setScale(1);
		}
		// Shrink windows 80–90, 160–170, 245–255, 290–300 and 330–340 each fall inside a pause
		// (71–100, 151–180, 231–260, 281–370).
		if(t==80){
			finger.setScale(0.8f);
		}
		if(t==90){
			finger.setScale(1);
		}
		if(t==160){
			finger.setScale(0.8f);
		}
		if(t==170){
			finger.setScale(1);
		}
		if(t==245){
			finger.setScale(0.8f);
		}
		if(t==255){
			finger.setScale(1);
		}
		if(t==290){
			finger.setScale(0.8f);
		}
		if(t==300){
			finger.setScale(1);
		}
		if(t==330){
			finger.setScale(0.8f);
		}
		if(t==340){
			finger.setScale(1);
		}
		finger.setPosition(points[t-1].x, points[t-1].y);
	}
	private Vector2 findPoint(int step1,int step2,Vector2 point1,Vector2 point2,int step){
		// Passes Calc.getPoint the share (step-step1)/(step2-step1) of the distance between the
		// points; e.g. step 50 in 31..70 gives 19/39 ≈ 0.49 of about 161.2, and step2 itself gives
		// the full distance.
		return Calc.getPoint(point1, point2, (float)Calc.getDistance(point1, point2)*((float)(step-step1)/(float)(step2-step1)));
	}
	@Override
	public void reset(){
		// Back to the position and scale used by steps 1 to 30.
		finger.setScale(1f);
		finger.setPosition(205, 100);
	}

}
