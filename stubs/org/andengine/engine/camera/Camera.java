/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

/** The visible part of the world, y down, and the HUD drawn over it. */
public class Camera {
	private float mXMin, mXMax, mYMin, mYMax;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mXMin = pX;
		mXMax = pX + pWidth;
		mYMin = pY;
		mYMax = pY + pHeight;
	}

	public float getXMin() {
		return mXMin;
	}

	public float getXMax() {
		return mXMax;
	}

	public float getYMin() {
		return mYMin;
	}

	public float getYMax() {
		return mYMax;
	}

	public float getWidth() {
		return mXMax - mXMin;
	}

	public float getHeight() {
		return mYMax - mYMin;
	}

	public float getCenterX() {
		return (mXMin + mXMax) / 2;
	}

	public float getCenterY() {
		return (mYMin + mYMax) / 2;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		final float dx = pCenterX - getCenterX(), dy = pCenterY - getCenterY();
		mXMin += dx;
		mXMax += dx;
		mYMin += dy;
		mYMax += dy;
	}

	public HUD getHUD() {
		return mHUD;
	}

	public void setHUD(final HUD pHUD) {
		mHUD = pHUD;
	}
}
