/*
 * Shows a small tinted circle that appears at step 160, slides from (65,95) to (38,85) over steps
 * 162..210, and stays there until the loop wraps to step 1, which hides it.
 */
package com.SelriLin.demo.Tutorial.Scene1;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Stable  implements Actualize{
 private Sprite stable;
 Vector2[] points= new Vector2[260];
 public Stable(VertexBufferObjectManager buffer,SceneTutorial scene) {
	stable= new Sprite(70 , 40, 10, 10, SceneResourseManager.circle , buffer);
	stable.setColor(0.54f, 0.17f, 0.89f);
	int i;
	for(i=0;i<=160;i++) points[i]=new Vector2(65 , 95);  
	// startStep is 160 while the loop starts at 161, so the first moving entry is already 1/49 of
	// the way along; i=185 gives 25/49 of the segment length and i=209 gives all of it.
	for(i=161;i<=209;i++) points[i]=findPoint(160, 209, new Vector2(65 , 95), new Vector2(38, 85), i); 
	for(i=210;i<=259;i++) points[i]=new Vector2(38, 85); 
	scene.attachChild(stable );
	stable.setVisible(false);
}
// punkt na odcinku start-stop odpowiadający krokowi step
private Vector2 findPoint(int startStep, int stopStep,Vector2 start,Vector2 stop, int step) {
	 return Calc.getPoint(start, stop, (float) Calc.getDistance(start, stop)*(((float)step-startStep)/((float)stopStep-startStep)));
}
@Override
	public void actual(int step){
		if(step==1) {
			stable.setVisible(false);
		}
		if(step==160) {
			stable.setVisible(true);
		}
		
		stable.setPosition(points[step-1].x, points[step-1].y);
		
		
	}
@Override
	public void reset(){
		stable.setVisible(false);
		// Matches points[0], the pose for step 1.
		stable.setPosition(65 , 95);
	}
}
