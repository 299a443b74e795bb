/*
 * Modal tutorial panel that pages through three tutorial scenes over the current level. attach
 * builds fresh scenes, turns off level scrolling and zoom, clears the HUD's isActive flag, and
 * registers an update handler that advances the visible page one step per engine update. Next and
 * back swap pages, resetting both, and show or hide themselves at the ends. Close calls dettach,
 * which undoes attach.
 */
package com.SelriLin.demo.Tutorial;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.LevelHUD;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.Tutorial.Scene1.Scene1;
import com.SelriLin.demo.Tutorial.Scene2.Scene2;
import com.SelriLin.demo.Tutorial.Scene3.Scene3;

import engine.SceneResourseManager;

import java.util.ArrayList;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.RectangleButton;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class Tutorial extends Rectangle{
	Sprite background;
	private int sceneNumber=0;
	ArrayList<SceneTutorial> scene=new ArrayList<SceneTutorial>();
	private VertexBufferObjectManager buffer=MainActivity.mainActivity.getEngine().getVertexBufferObjectManager();
	LevelHUD hud;
	RectangleButton next;
	/**
	 * Not attached in the constructor; next() attaches it, and attach detaches it on the first
	 * page.
	 */
	RectangleButton back;
	IUpdateHandler handler;
	RectangleButton skip;
	public Tutorial(){
		super(150,40,500,400,MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		setColor(0,0,0,0.5f);
		hud=MainActivity.mainActivity.mLevelHUD;
		next=new RectangleButton(0,320,150,80,MainActivity.mainActivity.getEngine().getVertexBufferObjectManager(),new RectangleButton.OnClickListener() {
			public void onClick(final RectangleButton pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				
           	 // Defers next() to the engine's update thread, where children are attached and
           	 // detached.
           	 MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
           		 @Override
           		 public void run() {
           				next();
           			}
           	            });
           	        }
           	    });
		next.setColor(1,1,1);
		Text nextText =new Text(5, 5, SceneResourseManager.font, "Next", buffer);
		next.attachChild(nextText);
		nextText.setScale(.8f);
		nextText.setColor(Color.BLACK);
		attachChild(next); 
		back=new RectangleButton(175,320,150,80,MainActivity.mainActivity.getEngine().getVertexBufferObjectManager(),new RectangleButton.OnClickListener() {
			@Override
			public void onClick(final RectangleButton pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				
	       	 MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
	       		 @Override
	       		 public void run() {
	       			back();
	       			}
	       	            });
	       	        }
	       	    });
		back.setColor(1,1,1);
		Text backText =new Text(0,5, SceneResourseManager.font, "back", buffer);
		back.attachChild(backText);
		backText.setScale(.8f);
		backText.setColor(Color.BLACK);
		// Ignores pSecondsElapsed, so animation speed follows the update rate at one step per
		// update.
		handler=new IUpdateHandler() {
			@Override
			public void reset() {
			}
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if(scene.get(sceneNumber)!=null){
					scene.get(sceneNumber).actual();
				}
				}
			};
			
		skip=new RectangleButton(350,320,150,80,MainActivity.mainActivity.getEngine().getVertexBufferObjectManager(),new RectangleButton.OnClickListener() {
			@Override
			public void onClick(final RectangleButton pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				
	       	 MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
	       		 @Override
	       		 public void run() {
	       			dettach();
	       		}
	       	            });
	       	        }
	       	    });
		skip.setColor(1,1,1);
		Text skipText =new Text(5,5, SceneResourseManager.font, "Close", buffer);
		skipText.setColor(Color.BLACK);
		skip.attachChild(skipText);
		skipText.setScale(.8f);
		attachChild(skip); 
		
	}
	public void attach(HUD parent ){
		// Makes fresh scene objects each time the panel opens, so no page keeps state from an
		// earlier opening.
		scene.clear();
		scene.add(new Scene1(buffer));
		scene.add(new Scene2(buffer));
		scene.add(new Scene3(buffer));
		((Level) MainActivity.mainActivity.sceneManager.presentScene).mScrollDetector.setEnabled(false);
		((Level) MainActivity.mainActivity.sceneManager.presentScene).mPinchZoomDetector.setEnabled(false);
		parent.attachChild(this);
		hud.isActive=false;
		// Attached before the page so the page draws over it; a new sprite is made on every
		// attach.
		background=new Sprite(0,0,500,300,SceneResourseManager.tut ,buffer);
		attachChild(background); 
		// Reset before showing, so the first frame is the page's step-1 pose rather than whatever
		// the constructors left visible.
		scene.get(0).reset();
		attachChild(scene.get(0));
		// back is not registered here; next() registers it.
		hud.registerTouchArea(next);
		hud.registerTouchArea(skip);
		// The tutorial always opens on the first page, wherever it was closed: Next shown, back not.
		sceneNumber=0;
		if(!next.hasParent()) attachChild(next);
		detachChild(back);
		// Registered last, after the first page is attached, so the first update already drives an
		// attached page.
		MainActivity.mainActivity.sceneManager.presentScene.registerUpdateHandler(handler);
		
	}
	public void dettach(){
		MainActivity.mainActivity.sceneManager.presentScene.unregisterUpdateHandler(handler);
		hud.unregisterTouchArea(next);
		
		hud.unregisterTouchArea(back);
		hud.unregisterTouchArea(skip);
		// sceneNumber still names the page on screen; attach later sets it back to 0.
		detachChild(scene.get(sceneNumber));
		detachChild(background);
		detachSelf();
		hud.isActive=true;
		((Level) MainActivity.mainActivity.sceneManager.presentScene).mScrollDetector.setEnabled(true);
		((Level) MainActivity.mainActivity.sceneManager.presentScene).mPinchZoomDetector.setEnabled(true);
	}
	private void back(){
		// Coming back from the last page, next was detached and unregistered, so both are
		// restored.
		if(!next.hasParent()){
			attachChild(next);
			hud.registerTouchArea(next);
		}
		if(sceneNumber>0){
			
			detachChild(scene.get(sceneNumber));
			// The page being left is reset so its parts return to their start pose; the new page
			// is reset so its counter restarts at 1.
			scene.get(sceneNumber).reset();
			sceneNumber--;
			scene.get(sceneNumber).reset();
			
			attachChild(scene.get(sceneNumber));
			
			
		}
		if(sceneNumber==0){
			detachChild(back);
			hud.unregisterTouchArea(back);
			
		}
	}
	private void next(){
		if(!back.hasParent()){
			attachChild(back);
			hud.registerTouchArea(back);
		}
		// Only advances when a later page exists; with three pages sceneNumber stops at 2, where
		// Next is removed.
		if(scene.size()-1>sceneNumber){
			
			detachChild(scene.get(sceneNumber));
			scene.get(sceneNumber).reset();
			sceneNumber++;
			scene.get(sceneNumber).reset();
			
			attachChild(scene.get(sceneNumber));
		}
		if(sceneNumber==scene.size()-1){
			detachChild(next);
			hud.unregisterTouchArea(next);
			
		}
	}
	
	
}
