/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs the game's frames on the main Looper, one every step: the queued runnables, the update
 * handlers, then the scene and the camera's HUD. Touches go to the HUD first, then to the scene.
 */
public class Engine {
	private final Camera mCamera;
	private final float mStepSeconds;
	/**
	 * Frames run on the main Looper here, unlike AndEngine, which runs updates on its own update
	 * thread. Queued runnables, update handlers and touches therefore all share the UI thread in
	 * this stub.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final FontManager mFontManager = new FontManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;
	private boolean mRunning;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			// Each frame passes the fixed step, not the measured time since the last frame.
			// AndEngine's base Engine passes the measured time, and only its FixedStepEngine uses
			// a fixed step.
			mHandler.postDelayed(this, (long) (mStepSeconds * 1000));
			onUpdate(mStepSeconds);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this(pEngineOptions, 1f / 60);
	}

	protected Engine(final EngineOptions pEngineOptions, final float pStepSeconds) {
		mCamera = pEngineOptions.getCamera();
		mStepSeconds = pStepSeconds;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mHandler.postDelayed(mFrame, (long) (mStepSeconds * 1000));
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	public void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
		if (mCamera.getHUD() != null) {
			mCamera.getHUD().onUpdate(pSecondsElapsed);
		}
	}

	/** A MotionEvent of a view of the given size becomes one TouchEvent per pointer it concerns. */
	public boolean onTouchEvent(final MotionEvent pMotionEvent, final float pViewWidth, final float pViewHeight) {
		final int action;
		switch (pMotionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			action = TouchEvent.ACTION_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			action = TouchEvent.ACTION_UP;
			break;
		case MotionEvent.ACTION_MOVE:
			action = TouchEvent.ACTION_MOVE;
			break;
		default:
			action = TouchEvent.ACTION_CANCEL;
		}
		if (action == TouchEvent.ACTION_MOVE) {
			for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
				onTouch(pMotionEvent, i, action, pViewWidth, pViewHeight);
			}
		} else {
			onTouch(pMotionEvent, pMotionEvent.getActionIndex(), action, pViewWidth, pViewHeight);
		}
		return true;
	}

	private void onTouch(final MotionEvent pMotionEvent, final int pPointerIndex, final int pAction, final float pViewWidth, final float pViewHeight) {
		final int pointerID = pMotionEvent.getPointerId(pPointerIndex);
		final float x = pMotionEvent.getX(pPointerIndex) * mCamera.getWidth() / (pViewWidth > 0 ? pViewWidth : mCamera.getWidth());
		final float y = pMotionEvent.getY(pPointerIndex) * mCamera.getHeight() / (pViewHeight > 0 ? pViewHeight : mCamera.getHeight());
		if (mCamera.getHUD() != null && mCamera.getHUD().onSceneTouchEvent(new TouchEvent(x, y, pAction, pointerID, pMotionEvent))) {
			return;
		}
		if (mScene != null) {
			final float worldX = mCamera.getXMin() + x / mCamera.getWidth() * (mCamera.getXMax() - mCamera.getXMin());
			final float worldY = mCamera.getYMin() + y / mCamera.getHeight() * (mCamera.getYMax() - mCamera.getYMin());
			mScene.onSceneTouchEvent(new TouchEvent(worldX, worldY, pAction, pointerID, pMotionEvent));
		}
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
