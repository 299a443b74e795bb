/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.input.touch.detector;

import android.view.MotionEvent;

import org.andengine.input.touch.TouchEvent;

/** Zoom factor = the distance of the first two fingers now over their distance when the second went down. */
public class PinchZoomDetector {
	/**
	 * Calls come in order: started when a second pointer goes down, one onPinchZoom per two-finger
	 * move, then finished with the last factor on any other action; fingers 100 px apart spread to
	 * 150 give 1.5.
	 */
	public interface IPinchZoomDetectorListener {
		void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector, TouchEvent pSceneTouchEvent);

		void onPinchZoom(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);

		void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);
	}

	private final IPinchZoomDetectorListener mListener;
	private boolean mEnabled = true, mZooming;
	private float mInitialDistance, mZoomFactor = 1;

	public PinchZoomDetector(final IPinchZoomDetectorListener pListener) {
		mListener = pListener;
	}

	public void setEnabled(final boolean pEnabled) {
		mEnabled = pEnabled;
	}

	public boolean isZooming() {
		return mZooming;
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		if (!mEnabled) {
			return false;
		}
		final MotionEvent m = pTouchEvent.getMotionEvent();
		switch (m.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			if (!mZooming && m.getPointerCount() >= 2) {
				mZooming = true;
				mInitialDistance = distance(m);
				mZoomFactor = 1;
				mListener.onPinchZoomStarted(this, pTouchEvent);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mZooming && m.getPointerCount() >= 2 && mInitialDistance > 0) {
				mZoomFactor = distance(m) / mInitialDistance;
				mListener.onPinchZoom(this, pTouchEvent, mZoomFactor);
			}
			break;
		default:
			if (mZooming) {
				mZooming = false;
				mListener.onPinchZoomFinished(this, pTouchEvent, mZoomFactor);
			}
		}
		return true;
	}

	private static float distance(final MotionEvent pMotionEvent) {
		return (float) Math.hypot(pMotionEvent.getX(0) - pMotionEvent.getX(1), pMotionEvent.getY(0) - pMotionEvent.getY(1));
	}
}
