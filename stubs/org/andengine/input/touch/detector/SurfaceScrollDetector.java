/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.input.touch.detector;

import android.view.MotionEvent;

import org.andengine.input.touch.TouchEvent;

/** Distances in surface pixels (the MotionEvent's own x and y), not in scene units. */
public class SurfaceScrollDetector extends ScrollDetector {
	public SurfaceScrollDetector(final IScrollDetectorListener pListener) {
		super(pListener);
	}

	@Override
	protected float getX(final TouchEvent pTouchEvent) {
		final MotionEvent m = pTouchEvent.getMotionEvent();
		return m.getX(m.findPointerIndex(pTouchEvent.getPointerID()));
	}

	@Override
	protected float getY(final TouchEvent pTouchEvent) {
		final MotionEvent m = pTouchEvent.getMotionEvent();
		return m.getY(m.findPointerIndex(pTouchEvent.getPointerID()));
	}
}
