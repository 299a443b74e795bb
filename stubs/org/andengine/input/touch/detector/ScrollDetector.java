/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/**
 * Follows one pointer from its down; once it has moved over 10 units it reports each move's
 * distance. Does nothing while disabled.
 */
public class ScrollDetector {
	/**
	 * After a down at x=0, a move to 6 is ignored, a move to 12 starts with dx=12, and a move to
	 * 15 scrolls dx=3. Events of other pointers return false.
	 */
	public interface IScrollDetectorListener {
		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}

	private static final int POINTER_NONE = -1;
	private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE = 10;

	private final IScrollDetectorListener mListener;
	private boolean mEnabled = true, mTriggering;
	private int mPointerID = POINTER_NONE;
	private float mLastX, mLastY;

	public ScrollDetector(final IScrollDetectorListener pListener) {
		mListener = pListener;
	}

	public void setEnabled(final boolean pEnabled) {
		mEnabled = pEnabled;
	}

	public void reset() {
		mTriggering = false;
		mPointerID = POINTER_NONE;
	}

	protected float getX(final TouchEvent pTouchEvent) {
		return pTouchEvent.getX();
	}

	protected float getY(final TouchEvent pTouchEvent) {
		return pTouchEvent.getY();
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		if (!mEnabled) {
			return false;
		}
		final float x = getX(pTouchEvent), y = getY(pTouchEvent);
		if (pTouchEvent.isActionDown()) {
			reset();
			mPointerID = pTouchEvent.getPointerID();
			mLastX = x;
			mLastY = y;
			return true;
		}
		if (pTouchEvent.getPointerID() != mPointerID) {
			return false;
		}
		final float dx = x - mLastX, dy = y - mLastY;
		if (pTouchEvent.isActionMove()) {
			if (mTriggering) {
				mListener.onScroll(this, mPointerID, dx, dy);
			} else if (Math.abs(dx) > TRIGGER_SCROLL_MINIMUM_DISTANCE || Math.abs(dy) > TRIGGER_SCROLL_MINIMUM_DISTANCE) {
				mTriggering = true;
				mListener.onScrollStarted(this, mPointerID, dx, dy);
			} else {
				return true;
			}
			mLastX = x;
			mLastY = y;
		} else {
			if (mTriggering) {
				mListener.onScrollFinished(this, mPointerID, dx, dy);
			}
			reset();
		}
		return true;
	}
}
