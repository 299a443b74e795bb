/*
 * Moves a finger sprite along a path stored as one position per step, and shrinks it briefly to
 * mimic presses. The constructor fills the table with holds and straight segments. actual looks up
 * points[step-1], so step must stay within 1..260.
 */
package com.SelriLin.demo.Tutorial.Scene1;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Finger  implements Actualize{
 private Sprite finger;
 /**
  * Index i holds the position for step i+1: hold at the start, move to (235,260), hold, move to
  * (90,30), hold, move to (50,30), hold.
  */
 Vector2[] points= new Vector2[260];
 public Finger(VertexBufferObjectManager buffer,SceneTutorial scene) {
	finger= new Sprite(205 , 100, 50, 44, SceneResourseManager.finger , buffer);
	scene.attachChild(finger);
	int i;
	for(i=0;i<=30;i++) points[i]=new Vector2(205, 100);   
	for(i=31;i<=70;i++) points[i]=findPoint(31, 70, new Vector2(205, 100), new Vector2(235, 260), i);
	for(i=71;i<=100;i++) points[i]=new Vector2(235, 260); 
	for(i=101;i<=150;i++) points[i]=findPoint(101, 150, new Vector2(235, 260), new Vector2(90, 30), i);
	for(i=151;i<=160;i++) points[i]=new Vector2(90, 30); 
	for(i=161;i<=210;i++) points[i]=findPoint(161, 210, new Vector2(90, 30), new Vector2(50, 30), i);
	for(i=211;i<=259;i++) points[i]=new Vector2(50, 30); 
}
@Override
	public void actual(int step){
		if(step==1) finger.setScale(1);   //zawsze 
		if(step==80) finger.setScale(0.8f);  //zmniejszenie przed naciśnięciem
		if(step==90) finger.setScale(1);     //zwiększenie
		if(step==160)finger.setScale(0.8f);  //zmniejszenie przed naciśnięciem
		if(step==230) finger.setScale(1);     //zwiększenie
		 finger.setPosition(points[step-1].x, points[step-1].y);
		 
	}
	
	// punkt na odcinku start-stop odpowiadający krokowi step
	private Vector2 findPoint(int startStep, int stopStep,Vector2 start,Vector2 stop, int step) {
		 // Scales the segment length by the share of the step range covered; for the 31..70 loop,
		 // i=31 gives 0 and i=70 gives the full length.
		 return Calc.getPoint(start, stop, (float) Calc.getDistance(start, stop)*(((float)step-startStep)/((float)stopStep-startStep)));
	}

	@Override
	public void reset() {
		 finger.setScale(1);   //zawsze 
		 finger.setPosition(205, 100);
	}

}
