/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.engine.camera;

/** Zoom above 1 shows less of the world; while bounds are enabled the view is kept inside them. */
public class ZoomCamera extends Camera {
	private float mZoomFactor = 1;
	private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;
	private boolean mBoundsEnabled;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public float getZoomFactor() {
		return mZoomFactor;
	}

	public void setZoomFactor(final float pZoomFactor) {
		mZoomFactor = pZoomFactor;
		setCenter(getCenterX(), getCenterY());
	}

	public void setBounds(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		mBoundsXMin = pXMin;
		mBoundsYMin = pYMin;
		mBoundsXMax = pXMax;
		mBoundsYMax = pYMax;
		setCenter(getCenterX(), getCenterY());
	}

	public void setBoundsEnabled(final boolean pBoundsEnabled) {
		mBoundsEnabled = pBoundsEnabled;
		setCenter(getCenterX(), getCenterY());
	}

	@Override
	public void setCenter(final float pCenterX, final float pCenterY) {
		if (mBoundsEnabled) {
			super.setCenter(bound(pCenterX, mBoundsXMin, mBoundsXMax, super.getWidth() / 2 / mZoomFactor),
					bound(pCenterY, mBoundsYMin, mBoundsYMax, super.getHeight() / 2 / mZoomFactor));
		} else {
			super.setCenter(pCenterX, pCenterY);
		}
	}

	private static float bound(final float pCenter, final float pMin, final float pMax, final float pHalf) {
		if (pMax - pMin < 2 * pHalf) {
			return (pMin + pMax) / 2;
		}
		return Math.max(pMin + pHalf, Math.min(pMax - pHalf, pCenter));
	}

	@Override
	public float getXMin() {
		return getCenterX() - super.getWidth() / 2 / mZoomFactor;
	}

	@Override
	public float getXMax() {
		return getCenterX() + super.getWidth() / 2 / mZoomFactor;
	}

	@Override
	public float getYMin() {
		return getCenterY() - super.getHeight() / 2 / mZoomFactor;
	}

	@Override
	public float getYMax() {
		return getCenterY() + super.getHeight() / 2 / mZoomFactor;
	}
}
