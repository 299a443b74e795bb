/*
 * Activity that configures the engine and holds the scene manager and the two HUDs. A static
 * reference to itself is set when the engine is created, and game objects read it for the vertex
 * buffer manager and camera. Back returns to the menu from any non-menu scene. Resume reloads the
 * current level or falls back to the menu.
 */
package com.SelriLin.demo;

import android.util.Log;

import com.SelriLin.demo.MenuLevel.MenuLevel;
import com.SelriLin.demo.menu.LevelSelector;

import engine.GameScene;
import engine.SceneManager;
import engine.SceneResourseManager;

import org.andengine.engine.Engine;
import org.andengine.engine.FixedStepEngine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity
{
	
	/**
	 * Collision category bits for fixture filters: two fixtures collide only when each one's
	 * category is in the other's mask.
	 */
	public static short // groups of colliding
	GROUND = 0x0001, // objects
			SQUERE = 0x0002,
			ROAD = 0x0004,
			TRUCK = 0x0008,
			NOTHING = 0x0010,
			KULA = 0x0012,
			BLUETRUCK = 0x0020,
			BLUEROAD = 0x0040,
			GREENROAD = 0x0080;
			
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;
	private ZoomCamera camera;

	public static MainActivity mainActivity;
	public LevelHUD mLevelHUD;
	GameScene scene;
	LevelSelector menuHUD;

	/**
	 * 0 shows the level HUD, and 1 shows the level selector and refreshes it; other values change
	 * nothing. Both HUDs are made in onSurfaceCreated, so calls must come after it.
	 */
	public void setHUD(int hud)
	{
		if (hud == 0)
		{
			camera.setHUD(mLevelHUD);
		}
		else if (hud == 1)
		{
			camera.setHUD(menuHUD);
			menuHUD.refresh();
		}
	}

	@Override
	public EngineOptions onCreateEngineOptions()
	{

		camera = new ZoomCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions mEngineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);

		mEngineOptions.getTouchOptions().setNeedsMultiTouch(true);

		mEngineOptions.getRenderOptions().setDithering(true);
		mEngineOptions.getRenderOptions().setMultiSampling(true);
		return mEngineOptions;
	}
	

	@Override
	public synchronized void onPauseGame()
	{
		super.onPauseGame();
	}

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions)
	{
		// Set before any scene exists, since constructors such as Menu's read it.
		mainActivity = this;
		// The engine advances physics and updates in fixed steps, 30 per second.
		return new FixedStepEngine(pEngineOptions, 30);
	}

	@Override
	public void onDestroyResources() throws Exception
	{
		sceneManager.loadScreen.unloadScene();
		sceneManager.presentScene.unloadScene();
		SceneResourseManager.unloadGeneralResourses();
		super.onDestroyResources();
	}

	@Override
	public synchronized void onSurfaceCreated(final GLState pGLState)
	{
		super.onSurfaceCreated(pGLState);
		// Both HUDs are rebuilt on every surface creation, then the level HUD is shown.
		menuHUD = new LevelSelector(75, 45, 4, 8);
		mLevelHUD = new LevelHUD();
		this.setHUD(0);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception
	{
		SceneResourseManager.loadGeneralResourses();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
	{
		scene = new GameScene();
		sceneManager.preScene = scene;
		sceneManager.presentScene = scene;
		pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception
	{
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	public SceneManager sceneManager = new SceneManager();
	public boolean isRemove = false;

	@Override
	public void onBackPressed()
	{
		if (!(sceneManager.presentScene instanceof MenuLevel))
		{
			sceneManager.loadLevel(Menu.class, 0);
			return;
		}
		super.onBackPressed();
	}

	@Override
	public synchronized void onResumeGame()
	{
		super.onResumeGame();
		
		Log.d("Class", sceneManager.presentScene.getClass().getName());
		// Only the direct superclass is checked, so a scene is reloaded only when it extends Level
		// itself.
		if (!sceneManager.presentScene.getClass().getSuperclass().equals(Level.class))
			sceneManager.loadLevel(Menu.class, 0);
		else
			sceneManager.loadLevel(sceneManager.presentScene.getClass(), 0);
	}
}
