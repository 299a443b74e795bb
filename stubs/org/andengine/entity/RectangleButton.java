/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.entity;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A coloured rectangle that calls its listener once for each tap (down, then up) inside it. */
public class RectangleButton extends Rectangle {
	public interface OnClickListener {
		void onClick(RectangleButton pButton, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	private final OnClickListener mOnClickListener;
	private boolean mDown;

	public RectangleButton(final float pX, final float pY, final float pWidth, final float pHeight, final VertexBufferObjectManager pVertexBufferObjectManager, final OnClickListener pOnClickListener) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		mOnClickListener = pOnClickListener;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			mDown = true;
		} else if (pSceneTouchEvent.isActionUp() && mDown) {
			mDown = false;
			if (contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		}
		return true;
	}
}
