/*
 * Builds the third tutorial scene with a 370-step timeline on a fully transparent background. Each
 * helper attaches its own sprites to this scene in its constructor and is added to actual for
 * per-step updates and resets.
 */
package com.SelriLin.demo.Tutorial.Scene3;

import com.SelriLin.demo.Tutorial.SceneTutorial;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Scene3 extends SceneTutorial {
	
	private Road road;
	private ButtonRemoveAll removeAllButton;
	private ButtonRemove removeButton;
	private ButtonBack backButton;
	private Finger finger;
public Scene3(VertexBufferObjectManager buffer){
	super(buffer);
	// Step count of the timeline; Finger holds positions for up to step 371.
	maxStep=370;
	setColor(0f, 0f, 0f,0);
	road=new Road(buffer,this);
	actual.add(road);
	removeAllButton= new ButtonRemoveAll(buffer,this);
	actual.add(removeAllButton);
	
	removeButton=new ButtonRemove(buffer,this);
	actual.add(removeButton);
	
	backButton=new ButtonBack(buffer,this);
	actual.add(backButton);
	
	// Created last, so its sprite is attached after the road and buttons.
	finger=new Finger(buffer,this);
	actual.add(finger);
	
}
}
