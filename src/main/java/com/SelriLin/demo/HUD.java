/*
 * Builds and drives the in-game overlay attached to the engine camera's HUD: a translucent toolbar
 * strip of tool buttons, a play/stop pair, a toolbar toggle, a text beside the toolbar, and an
 * end-of-level frame with next, repeat and menu buttons. All state lives in static fields, so
 * attachHUD must run once before any other method here, or the show and hide methods dereference
 * null. Buttons are enabled and disabled by pairing setVisible with setIgnoreUpdate, and each
 * touch handler tests isIgnoreUpdate, so a hidden button that is still a registered touch area
 * does nothing. Handlers that work on the current scene first check isLevel, then cast it to Level
 * to start, stop, undo or pick a tool.
 */
package com.SelriLin.demo;

import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class HUD
{
	/**
	 * Created hidden with z-index -1 in attachHUD; nothing in this class moves or shows line or
	 * wsk.
	 */
	static Line line;
	static Sprite wsk;
	/**
	 * Translucent strip that parents the seven toolbar buttons, so their positions are relative to
	 * it and hiding it hides them on screen; their touch areas are registered on the HUD itself,
	 * so each one also needs setIgnoreUpdate to stop reacting.
	 */
	static Rectangle rectangle;
	
	static ButtonSprite playButton;
	static ButtonSprite stopButton;
	/**
	 * Its horizontal flip doubles as the toolbar's collapsed flag: flipped means the player hid
	 * the toolbar, and showAll and the stop handler read it to decide whether to bring the toolbar
	 * back.
	 */
	static ButtonSprite showButton;
	
	static ButtonSprite normalBuildButton;
	static ButtonSprite roadBuildButton;
	static ButtonSprite strongBuildButton;
	static ButtonSprite stableBuildButton;
	static ButtonSprite removeButton;
	static ButtonSprite removeAllButton;
	
	static ButtonSprite undoButton;
	
	/**
	 * End-of-level frame; the next, repeat and menu buttons and the score, record and newRecord
	 * texts are its children, positioned relative to it.
	 */
	static Sprite ramka;
	static ButtonSprite nextButton;
	static ButtonSprite repeatButton;
	static ButtonSprite menuButton;
	
	/**
	 * rec is shown with the construction controls and hidden while the simulation runs; record and
	 * score live inside ramka.
	 */
	public static Text rec;
	static Text newRecord;
	public static Text record;
	public static Text score;
	
	/**
	 * Maps a point from the camera's current visible world range to HUD screen coordinates: each
	 * axis becomes its fraction across the visible range times the fixed camera size. For example,
	 * with a visible x range of 200 to 1000, x = 600 gives (600 - 200) / 800 = 0.5, so the result
	 * is half of CAMERA_WIDTH; minX maps to 0 and maxX to CAMERA_WIDTH, and points outside the
	 * range land outside that span.
	 */
	public static Vector2 changeCoordinate(float x, float y)
	{
		float minX = MainActivity.mainActivity.getEngine().getCamera().getXMin();
		float maxX = MainActivity.mainActivity.getEngine().getCamera().getXMax();
		float dx = maxX - minX;
		float minY = MainActivity.mainActivity.getEngine().getCamera().getYMin();
		float maxY = MainActivity.mainActivity.getEngine().getCamera().getYMax();
		float dy = maxY - minY;
		return new Vector2(MainActivity.CAMERA_WIDTH * ((x - minX)/dx), MainActivity.CAMERA_HEIGHT * ((y - minY)/dy));
	}
	
	/**
	 * Expands the toolbar so the strip and its seven buttons are visible and accept touches again.
	 * It neither changes the toggle's flip nor resets tile indices, so a previously selected tool
	 * still shows as selected.
	 */
	public static void showHUD()
	{
		rectangle.setVisible(true);
		undoButton.setVisible(true);
		undoButton.setIgnoreUpdate(false);
		stableBuildButton.setVisible(true);
		stableBuildButton.setIgnoreUpdate(false);
		normalBuildButton.setVisible(true);
		normalBuildButton.setIgnoreUpdate(false);
		strongBuildButton.setVisible(true);
		strongBuildButton.setIgnoreUpdate(false);
		removeAllButton.setVisible(true);
		removeAllButton.setIgnoreUpdate(false);
		removeButton.setVisible(true);
		removeButton.setIgnoreUpdate(false);
		roadBuildButton.setVisible(true);
		roadBuildButton.setIgnoreUpdate(false);
	}
	
	/**
	 * Collapses the toolbar, the reverse of showHUD; the play button, toggle, stop button and rec
	 * are left as they are, so callers handle those separately.
	 */
	public static void hideHUD()
	{
		rectangle.setVisible(false);
		undoButton.setVisible(false);
		undoButton.setIgnoreUpdate(true);
		stableBuildButton.setVisible(false);
		stableBuildButton.setIgnoreUpdate(true);
		normalBuildButton.setVisible(false);
		normalBuildButton.setIgnoreUpdate(true);
		strongBuildButton.setVisible(false);
		strongBuildButton.setIgnoreUpdate(true);
		removeAllButton.setVisible(false);
		removeAllButton.setIgnoreUpdate(true);
		removeButton.setVisible(false);
		removeButton.setIgnoreUpdate(true);
		roadBuildButton.setVisible(false);
		roadBuildButton.setIgnoreUpdate(true);
	}
	
	/**
	 * Restores the construction controls without the end-of-level frame. The toggle's flip picks
	 * exactly one of the two branches below, so the toolbar comes back in whichever state,
	 * expanded or collapsed, the player last left it.
	 */
	public static void showAll()
	{
		rec.setVisible(true);
		playButton.setVisible(true);
		playButton.setIgnoreUpdate(false);
		showButton.setVisible(true);
		showButton.setIgnoreUpdate(false);
		if (!showButton.isFlippedHorizontal())
			showHUD();
		if (showButton.isFlippedHorizontal())
			hideHUD();
	}
	
	/**
	 * Hides everything showAll shows; stopButton and the end-of-level frame are left untouched.
	 */
	public static void hideAll()
	{
		rec.setVisible(false);
		playButton.setVisible(false);
		playButton.setIgnoreUpdate(true);
		showButton.setVisible(false);
		showButton.setIgnoreUpdate(true);
		hideHUD();
	}
	
	/**
	 * Resets the HUD to a fresh construction state, as the repeat button uses it: the toggle is
	 * unflipped so the toolbar is expanded, and every tool button except undo gets tile 0,
	 * clearing any selection highlight. Unlike showAll it ignores the player's earlier collapsed
	 * choice.
	 */
	public static void activeHUD()
	{
		showButton.setFlippedHorizontal(false);
		showButton.setVisible(true);
		showButton.setIgnoreUpdate(false);
		undoButton.setVisible(true);
		undoButton.setIgnoreUpdate(false);
		playButton.setVisible(true);
		playButton.setIgnoreUpdate(false);
		stableBuildButton.setVisible(true);
		stableBuildButton.setIgnoreUpdate(false);
		stableBuildButton.setCurrentTileIndex(0);
		normalBuildButton.setVisible(true);
		normalBuildButton.setIgnoreUpdate(false);
		normalBuildButton.setCurrentTileIndex(0);
		strongBuildButton.setVisible(true);
		strongBuildButton.setIgnoreUpdate(false);
		strongBuildButton.setCurrentTileIndex(0);
		removeAllButton.setVisible(true);
		removeAllButton.setIgnoreUpdate(false);
		removeAllButton.setCurrentTileIndex(0);
		removeButton.setVisible(true);
		removeButton.setIgnoreUpdate(false);
		removeButton.setCurrentTileIndex(0);
		roadBuildButton.setVisible(true);
		roadBuildButton.setIgnoreUpdate(false);
		roadBuildButton.setCurrentTileIndex(0);		
		rec.setVisible(true);
		rectangle.setVisible(true);
	}
	
	/**
	 * Hides and disables every button this class creates, including stopButton and the
	 * end-of-level frame with its three buttons; the frame's texts disappear with it because they
	 * are its children. The toggle's flip is not reset here.
	 */
	public static void deactiveHUD()
	{
		showButton.setVisible(false);
		showButton.setIgnoreUpdate(true);
		undoButton.setVisible(false);
		undoButton.setIgnoreUpdate(true);
		playButton.setVisible(false);
		playButton.setIgnoreUpdate(true);
		stopButton.setVisible(false);
		stopButton.setIgnoreUpdate(true);
		stableBuildButton.setVisible(false);
		stableBuildButton.setIgnoreUpdate(true);
		normalBuildButton.setVisible(false);
		normalBuildButton.setIgnoreUpdate(true);
		strongBuildButton.setVisible(false);
		strongBuildButton.setIgnoreUpdate(true);
		removeAllButton.setVisible(false);
		removeAllButton.setIgnoreUpdate(true);
		removeButton.setVisible(false);
		removeButton.setIgnoreUpdate(true);
		roadBuildButton.setVisible(false);
		roadBuildButton.setIgnoreUpdate(true);
		nextButton.setVisible(false);
		nextButton.setIgnoreUpdate(true);
		menuButton.setVisible(false);
		menuButton.setIgnoreUpdate(true);
		repeatButton.setVisible(false);
		repeatButton.setIgnoreUpdate(true);
		ramka.setVisible(false);
		rec.setVisible(false);
		rectangle.setVisible(false);
	}
	
	/**
	 * Creates every HUD entity, positions and attaches it, and registers each button as a touch
	 * area; everything starts hidden, and buttons start ignoring updates. Order matters: rectangle
	 * must exist before the toolbar buttons are attached to it, and ramka before its children and
	 * before newRecord is centred on its width. A second call would create and attach another full
	 * set and overwrite the static references.
	 */
	public static void attachHUD()
	{
		line = new Line(0, 0, 100, 100, 5, MainActivity.mainActivity.getVertexBufferObjectManager());
		line.setVisible(false);
		line.setZIndex(-1);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().attachChild(line);
		
		wsk = new Sprite(0, 0, 100, 100, SceneResourseManager.wsk, MainActivity.mainActivity.getVertexBufferObjectManager());
		wsk.setVisible(false);
		wsk.setZIndex(-1);
		wsk.setScale(1.4f);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().attachChild(wsk);

		// Strip at (100, 410), 610 by 70, tinted with alpha 0.2 so the scene shows through behind
		// the buttons.
		rectangle = new Rectangle(100, 410, 610, 70, MainActivity.mainActivity.getVertexBufferObjectManager());
		MainActivity.mainActivity.getEngine().getCamera().getHUD().attachChild(rectangle);
		rectangle.setColor(0.8f, 0.4f, 0.4f, 0.2f);
		rectangle.setVisible(false);
		
		showButton = new ButtonSprite(0.0f, 400.0f, SceneResourseManager.playButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Toggles only on the down action, so one tap flips once rather than again on each
				// move and up event that follows.
				if (pSceneTouchEvent.isActionDown() && !isIgnoreUpdate())
				{
					if (!isFlippedHorizontal()) 
					{
						HUD.hideHUD();
						this.setFlippedHorizontal(true);
					}
					else
					{
						HUD.showHUD();
						this.setFlippedHorizontal(false);
					}
				}
				// Returns true whatever the action or enabled state, so touches on its area are
				// always consumed, even while it is hidden.
				return true;
			}
		};
		showButton.setVisible(false);
		showButton.setIgnoreUpdate(true);
		showButton.setScale(0.8f);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(showButton);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().attachChild(showButton);
	
		// Toolbar button coordinates are relative to rectangle: undo sits at x 520 and the tools
		// in a row at x -10, 115, 185, 255, 325 and 395, all at y -10.
		undoButton = new ButtonSprite(520f, -10f, SceneResourseManager.backButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Inside a level it marks the Level's isPressed on every touch event over this
				// button, whatever the action and even while disabled; back() itself runs only on
				// a down action while enabled.
				if (MainActivity.mainActivity.sceneManager.presentScene.isLevel())
				{
					((Level) MainActivity.mainActivity.sceneManager.presentScene).isPressed = true;
					if (pSceneTouchEvent.isActionDown() && !isIgnoreUpdate())
						((Level) MainActivity.mainActivity.sceneManager.presentScene).back();
				}
				// Always returns true, so the touch is consumed.
				return true;
			}
		};
	
		undoButton.setVisible(false);
		undoButton.setIgnoreUpdate(true);
		undoButton.setScale(0.7f);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(undoButton);
		rectangle.attachChild(undoButton);
		
		playButton = new ButtonSprite(1f, 1f, SceneResourseManager.playButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Starting the simulation swaps this button for the stop button at the same
				// position (1, 1). It also hides the toolbar and its toggle and clears the
				// selected tool. Each of the two consumes the touch only while it is enabled.
				final boolean enabled = !isIgnoreUpdate();
				if (MainActivity.mainActivity.sceneManager.presentScene.isLevel() && pSceneTouchEvent.isActionDown() && enabled)
				{
					((Level) MainActivity.mainActivity.sceneManager.presentScene).saveAndStart();
					
					HUD.rec.setVisible(false);
					
					// hideHUD leaves the toggle's flip as it is, so the stop handler can later
					// restore the toolbar in the state the player chose.
					HUD.hideHUD();
					HUD.showButton.setIgnoreUpdate(true);
					HUD.showButton.setVisible(false);
					
					HUD.stopButton.setVisible(true);
					HUD.stopButton.setIgnoreUpdate(false);
					
					if (MainActivity.mainActivity.sceneManager.presentScene.isLevel())
						((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.EMPTY;
					this.setVisible(false);
					this.setIgnoreUpdate(true);
				}
				return enabled;
			}
		};
		
		playButton.setVisible(false);
		playButton.setIgnoreUpdate(true);
		playButton.setScale(0.7f);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(playButton);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().attachChild(playButton);
		
		stopButton = new ButtonSprite(1.0f, 1.0f, SceneResourseManager.stopButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				final boolean enabled = !isIgnoreUpdate();
				// Needs the down action, an enabled button and a level scene; stopAndReset runs
				// before any control is restored.
				if (pSceneTouchEvent.isActionDown() && enabled && MainActivity.mainActivity.sceneManager.presentScene.isLevel())
				{
					((Level) MainActivity.mainActivity.sceneManager.presentScene).stopAndReset();
					
					HUD.rec.setVisible(true);
					
					HUD.showButton.setVisible(true);
					HUD.showButton.setIgnoreUpdate(false);
					// The toolbar returns only if the player had not collapsed it with the toggle
					// before starting.
					if (!HUD.showButton.isFlippedHorizontal()) 
					{
						HUD.showHUD();
					}
					
					HUD.playButton.setVisible(true);
					HUD.playButton.setIgnoreUpdate(false);
					// Clears the selection highlight of five tools; removeAllButton and undoButton
					// are not touched here.
					HUD.stableBuildButton.setCurrentTileIndex(0);
					HUD.normalBuildButton.setCurrentTileIndex(0);
					HUD.strongBuildButton.setCurrentTileIndex(0);
					HUD.removeButton.setCurrentTileIndex(0);
					HUD.roadBuildButton.setCurrentTileIndex(0);
					
					
					this.setVisible(false);
					this.setIgnoreUpdate(true);
				}
				return enabled;
			}
};
		stopButton.setVisible(false);
		stopButton.setIgnoreUpdate(true);
		stopButton.setScale(0.7f);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(stopButton);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().attachChild(stopButton);
	
		// Tool selection works like a radio group: the touched button gets tile 1, the other four
		// selectable tools get tile 0, and the Level's activeButton records the choice. This
		// handler, like those of roadBuildButton and strongBuildButton, checks no touch action, so
		// down, move and up events all reselect while enabled.
		normalBuildButton = new ButtonSprite(255f, -10f, SceneResourseManager.normalButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (MainActivity.mainActivity.sceneManager.presentScene.isLevel() && !isIgnoreUpdate())
				{
					this.setCurrentTileIndex(1);
					HUD.roadBuildButton.setCurrentTileIndex(0);
					HUD.removeButton.setCurrentTileIndex(0);
					HUD.strongBuildButton.setCurrentTileIndex(0);
					HUD.stableBuildButton.setCurrentTileIndex(0);
					((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.CONSTRUCT;
				}
				// Whether the event is consumed follows the ButtonSprite's own pressed state, not
				// whether a tool was selected.
				return this.isPressed();
			}
		};
	
		normalBuildButton.setVisible(false);
		normalBuildButton.setIgnoreUpdate(true);
		normalBuildButton.setScale(0.7f);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(normalBuildButton);
		rectangle.attachChild(normalBuildButton);
		
		// Same selection pattern as normalBuildButton, choosing CONSTRUCT_ROAD.
		roadBuildButton = new ButtonSprite(185f, -10f, SceneResourseManager.roadButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (MainActivity.mainActivity.sceneManager.presentScene.isLevel() && !isIgnoreUpdate())
				{
					this.setCurrentTileIndex(1);
					HUD.normalBuildButton.setCurrentTileIndex(0);
					HUD.strongBuildButton.setCurrentTileIndex(0);
					HUD.removeButton.setCurrentTileIndex(0);
					HUD.stableBuildButton.setCurrentTileIndex(0);
					((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.CONSTRUCT_ROAD;
				}
				return this.isPressed();
			}
		};
	
		roadBuildButton.setVisible(false);
		roadBuildButton.setIgnoreUpdate(true);
		roadBuildButton.setScale(0.7f);
		MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(roadBuildButton);
		rectangle.attachChild(roadBuildButton);
	
		// Same selection pattern, choosing STRONG_CONSTRUCT; the enabled check is nested inside
		// the level check but gates the same steps.
		strongBuildButton = new ButtonSprite(115f, -10f, SceneResourseManager.strongButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (MainActivity.mainActivity.sceneManager.presentScene.isLevel())
				{
					if (!isIgnoreUpdate())
					{
						this.setCurrentTileIndex(1);
						HUD.roadBuildButton.setCurrentTileIndex(0);
						HUD.normalBuildButton.setCurrentTileIndex(0);
						HUD.removeButton.setCurrentTileIndex(0);
						HUD.stableBuildButton.setCurrentTileIndex(0);
						((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.STRONG_CONSTRUCT;
					}
				}
				return this.isPressed();
			}
	};
	
	strongBuildButton.setVisible(false);
	strongBuildButton.setIgnoreUpdate(true);
	strongBuildButton.setScale(0.7f);
	MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(strongBuildButton);
	rectangle.attachChild(strongBuildButton);
	
		// Like the other tools, but it also marks the Level's isPressed on every touch in a level,
		// even while disabled, before selecting REMOVE.
		removeButton = new ButtonSprite(395f, -10f, SceneResourseManager.removeButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (MainActivity.mainActivity.sceneManager.presentScene.isLevel())
				{
					((Level) MainActivity.mainActivity.sceneManager.presentScene).isPressed = true;
				
					if (!isIgnoreUpdate())
					{

						this.setCurrentTileIndex(1);
						HUD.roadBuildButton.setCurrentTileIndex(0);
						HUD.normalBuildButton.setCurrentTileIndex(0);
						HUD.strongBuildButton.setCurrentTileIndex(0);
						HUD.stableBuildButton.setCurrentTileIndex(0);
						((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.REMOVE;
					}
				}
				return this.isPressed();
			}
	};
	
	removeButton.setVisible(false);
	removeButton.setIgnoreUpdate(true);
	removeButton.setScale(0.7f);
	MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(removeButton);
	rectangle.attachChild(removeButton);
	
	// Not a selectable tool: it changes no tile and leaves activeButton alone, calling removeAll()
	// on each down action while enabled. Like undo, it marks the Level's isPressed on any touch
	// over it.
	removeAllButton = new ButtonSprite(-10f, -10f, SceneResourseManager.removeAllButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			if (MainActivity.mainActivity.sceneManager.presentScene.isLevel())
			{
				((Level) MainActivity.mainActivity.sceneManager.presentScene).isPressed = true;
			
				if (pSceneTouchEvent.isActionDown() && !isIgnoreUpdate())
				{
					((Level) MainActivity.mainActivity.sceneManager.presentScene).removeAll();
				}
			}
			return this.isPressed();
		}
	};
	
	removeAllButton.setVisible(false);
	removeAllButton.setIgnoreUpdate(true);
	removeAllButton.setScale(0.7f);
	MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(removeAllButton);
	rectangle.attachChild(removeAllButton);
	
	// Unlike normal, road and strong, this selection happens only on the down action; isPressed is
	// still marked on every touch in a level.
	stableBuildButton = new ButtonSprite(325f, -10f, SceneResourseManager.stableButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			if (MainActivity.mainActivity.sceneManager.presentScene.isLevel())
			{
				((Level) MainActivity.mainActivity.sceneManager.presentScene).isPressed = true;
			
				if (pSceneTouchEvent.isActionDown() && !isIgnoreUpdate())
				{
					this.setCurrentTileIndex(1);
					HUD.roadBuildButton.setCurrentTileIndex(0);
					HUD.normalBuildButton.setCurrentTileIndex(0);
					HUD.strongBuildButton.setCurrentTileIndex(0);
					HUD.removeButton.setCurrentTileIndex(0);
					((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.PUT_STABLE_POINT;
				}
			}
		
			return this.isPressed();
		}
	};
	
	stableBuildButton.setVisible(false);
	stableBuildButton.setIgnoreUpdate(true);
	stableBuildButton.setScale(0.7f);
	MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(stableBuildButton);
	rectangle.attachChild(stableBuildButton);
	
	// A 500 by 400 frame at (150, 40); it is not a touch area itself, only its three buttons are
	// registered.
	ramka = new Sprite(150f, 40f, 500f, 400f, SceneResourseManager.ramka, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
	ramka.setVisible(false);
	ramka.setIgnoreUpdate(true);
	MainActivity.mainActivity.getEngine().getCamera().getHUD().attachChild(ramka);
	
	// Each of the three frame buttons hides the frame and disables all three before acting, so a
	// further tap on a still-registered button is stopped by the isIgnoreUpdate check.
	nextButton = new ButtonSprite(330f, 250f, SceneResourseManager.nextLevel, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			if (MainActivity.mainActivity.sceneManager.presentScene.isLevel())
			{
				if (pSceneTouchEvent.isActionDown() && !isIgnoreUpdate())
				{
					HUD.ramka.setVisible(false);
					HUD.nextButton.setVisible(false);
					HUD.nextButton.setIgnoreUpdate(true);
					HUD.menuButton.setVisible(false);
					HUD.menuButton.setIgnoreUpdate(true);
					HUD.repeatButton.setVisible(false);
					HUD.repeatButton.setIgnoreUpdate(true);
					((Level) MainActivity.mainActivity.sceneManager.presentScene).nextLevel();
				}
			}
			return this.isPressed();
		}
	};
	MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(nextButton);
	ramka.attachChild(nextButton);
	
	repeatButton = new ButtonSprite(200f, 250f, SceneResourseManager.repeat, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			if (MainActivity.mainActivity.sceneManager.presentScene.isLevel())
			{
				if (pSceneTouchEvent.isActionDown() && !isIgnoreUpdate())
				{
					HUD.ramka.setVisible(false);
					HUD.nextButton.setVisible(false);
					HUD.nextButton.setIgnoreUpdate(true);
					HUD.menuButton.setVisible(false);
					HUD.menuButton.setIgnoreUpdate(true);
					HUD.repeatButton.setVisible(false);
					HUD.repeatButton.setIgnoreUpdate(true);				
					((Level) MainActivity.mainActivity.sceneManager.presentScene).stopAndReset();
					((Level) MainActivity.mainActivity.sceneManager.presentScene).gameState = Level.GameState.CONSTRUCT;
					// Restores the full construction HUD with the toolbar expanded, after
					// stopAndReset and after gameState is set back to CONSTRUCT.
					HUD.activeHUD();				
				}
			}
			return this.isPressed();
		}
	};
	MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(repeatButton);
	ramka.attachChild(repeatButton);
	
	// The only frame button without an isLevel check; it replaces the current scene with a new
	// Menu through the scene manager.
	menuButton = new ButtonSprite(70f, 250f, SceneResourseManager.backMenu, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			if (pSceneTouchEvent.isActionDown() && !isIgnoreUpdate())
			{
				HUD.ramka.setVisible(false);
				HUD.nextButton.setVisible(false);
				HUD.nextButton.setIgnoreUpdate(true);
				HUD.menuButton.setVisible(false);
				HUD.menuButton.setIgnoreUpdate(true);
				HUD.repeatButton.setVisible(false);
				HUD.repeatButton.setIgnoreUpdate(true);
				MainActivity.mainActivity.sceneManager.loadGameScene(new Menu());
			}
			return this.isPressed();
		}
	};
	MainActivity.mainActivity.getEngine().getCamera().getHUD().registerTouchArea(menuButton);
	ramka.attachChild(menuButton);
	
	newRecord = new Text(75f, 60f, SceneResourseManager.font, "New highscore", MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
	newRecord.setScale(0.4f);
	// Centres the text horizontally in ramka: x = (500 - text width) / 2, so a 300-wide text lands
	// at x 100; y is fixed at 170.
	newRecord.setPosition((ramka.getWidth() - newRecord.getWidth())/2, 40f + 130f);
	newRecord.setZIndex(1);
	
	// The 30 passed here is the character capacity, so any text later set on rec must fit within
	// 30 characters.
	rec = new Text(490f, -35f, SceneResourseManager.font, "   ", 30, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
	rec.setLeading(1.0f);
	rec.setZIndex(1);
	rec.setScale(0.5f);
	MainActivity.mainActivity.getEngine().getCamera().getHUD().attachChild(rec);
	
	// With no capacity argument, the 18-space placeholder sets how many characters score can hold
	// later; record below is sized the same way.
	score = new Text(10f, 110f, SceneResourseManager.font, "                  ", MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
	score.setZIndex(1);
	score.setScale(0.7f);
	ramka.attachChild(score);
	
	record = new Text(50f, 50f, SceneResourseManager.font, "                  ", MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
	record.setZIndex(1);
	record.setScale(0.7f);
	ramka.attachChild(record);
	
	// The frame's texts and buttons are hidden, and the buttons disabled, one by one even though
	// ramka is hidden too, so showing ramka alone does not reveal or enable them.
	ramka.attachChild(newRecord);
	newRecord.setVisible(false);
	record.setVisible(false);
	score.setVisible(false);
	nextButton.setVisible(false);
	nextButton.setIgnoreUpdate(true);
	menuButton.setVisible(false);
	menuButton.setIgnoreUpdate(true);
	repeatButton.setVisible(false);
	repeatButton.setIgnoreUpdate(true);
	nextButton.setZIndex(1);
	repeatButton.setZIndex(1);
	menuButton.setZIndex(1);
	// Reorders ramka's children by the z-indices set above, since setting a z-index alone does not
	// re-sort the child list.
	ramka.sortChildren();
	}
}
