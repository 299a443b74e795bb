/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Creates the engine on create; on the first resume it creates the resources, the scene and its
 * population, then every resume starts the game's frames and every pause stops them.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	private Engine mEngine;
	private boolean mGameCreated;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onCreateEngine(onCreateEngineOptions());
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(final MotionEvent pMotionEvent) {
				return mEngine.onTouchEvent(pMotionEvent, getWidth(), getHeight());
			}
		});
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameCreated) {
			mGameCreated = true;
			onSurfaceCreated(new GLState());
		}
		onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		onPauseGame();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			onDestroyResources();
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs onCreateResources, onCreateScene (its scene goes to the engine) and onPopulateScene before it returns. */
	public synchronized void onSurfaceCreated(final GLState pGLState) {
		try {
			onCreateResources(() -> {
				try {
					onCreateScene(pScene -> {
						mEngine.setScene(pScene);
						try {
							onPopulateScene(pScene, () -> {
							});
						} catch (final Exception e) {
							throw new RuntimeException(e);
						}
					});
				} catch (final Exception e) {
					throw new RuntimeException(e);
				}
			});
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public synchronized void onResumeGame() {
		mEngine.start();
	}

	@Override
	public synchronized void onPauseGame() {
		mEngine.stop();
	}

	@Override
	public void onDestroyResources() throws Exception {
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}
}
