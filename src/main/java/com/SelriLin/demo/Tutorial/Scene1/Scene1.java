/*
 * Assembles the first tutorial page from four animated parts that share a 260-step loop, on a
 * fully transparent rectangle.
 */
package com.SelriLin.demo.Tutorial.Scene1;

import com.SelriLin.demo.Tutorial.SceneTutorial;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Scene1 extends SceneTutorial{
 ButtonStable button;
 Finger finger;
 Wsk wsk ;
 Stable stable;
public Scene1(VertexBufferObjectManager pVertexBufferObjectManager) {
	super(pVertexBufferObjectManager);
	// Matches the 260-entry point tables in Finger, Stable and Wsk; wrapping keeps steps below
	// 260.
	maxStep=260;
	button= new ButtonStable(pVertexBufferObjectManager,this);
	actual.add(button);
	finger= new Finger(pVertexBufferObjectManager,this);
	actual.add(finger);
	wsk= new Wsk(pVertexBufferObjectManager,this);
	actual.add(wsk);
	stable= new Stable(pVertexBufferObjectManager,this);
	actual.add(stable );
	setColor(0, 0, 0,0);
}
 
	
}
