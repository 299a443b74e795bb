/*
 * Base for one tutorial page: a 500x300 rectangle whose step counter drives every registered part
 * on each update. Subclasses set maxStep and fill actual.
 */
package com.SelriLin.demo.Tutorial;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public  class SceneTutorial extends Rectangle{
	public int maxStep;
	private int step=1;
 	protected ArrayList<Actualize> actual=new ArrayList<Actualize>();
 	VertexBufferObjectManager buffer;
 public SceneTutorial (VertexBufferObjectManager pVertexBufferObjectManager) {
 		super( 0,0,500,300,pVertexBufferObjectManager);
 		buffer=pVertexBufferObjectManager;
 	}
 	void actual(){
		step++;
 		// Because step is incremented first, parts see steps 2..maxStep-1 and then 1 after the
 		// wrap.
 		if(step==maxStep) step=1;
 		for(Actualize a:actual){
 			a.actual(step);
 		}
	}
 	@Override
 	public void reset(){
 		step=1;
 		for(Actualize a:actual){
 			a.reset();
 		}
	}
 }
