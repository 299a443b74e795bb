/*
 * Shows a large green-tinted sprite from step 160 to 229, sliding from (20,50) to (-7,40) over
 * steps 162..210 alongside the finger's last move.
 */
package com.SelriLin.demo.Tutorial.Scene1;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Wsk  implements Actualize{
 private Sprite wsk;
 Vector2[] points= new Vector2[260];
 public Wsk(VertexBufferObjectManager buffer,SceneTutorial scene) {
	wsk= new Sprite(70 , 40, 100, 100, SceneResourseManager.wsk , buffer);
	wsk.setColor(0, 1, 0);
	int i;
	for(i=0;i<=160;i++) points[i]=new Vector2(20 , 50); 
	// As in Stable, the range starts at 160, so index 161 is already 1/49 of the way and index 209
	// lands on (-7,40).
	for(i=161;i<=209;i++) points[i]=findPoint(160, 209, new Vector2(20 , 50), new Vector2(-7, 40), i);
	for(i=210;i<=259;i++) points[i]=new Vector2(-7, 40);
	scene.attachChild(wsk );
	wsk.setVisible(false);
}
	// punkt na odcinku start-stop odpowiadający krokowi step
	private Vector2 findPoint(int startStep, int stopStep,Vector2 start,Vector2 stop, int step) {
		 return Calc.getPoint(start, stop, (float) Calc.getDistance(start, stop)*(((float)step-startStep)/((float)stopStep-startStep)));
	}
@Override
	public void actual(int step){
		if(step==1)wsk.setVisible(false);
		if(step==160) wsk.setVisible(true);
		if(step==230)wsk.setVisible(false); 
		 // Position is refreshed from the table on every step, so any position set by reset lasts
		 // only until the next call.
		 wsk.setPosition(points[step-1].x, points[step-1].y);
		 
		
		
		
	}
@Override
	public void reset(){
		wsk.setVisible(false);
		wsk.setPosition(65 , 95);
	}
}
