/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A line from its position (x1, y1) to (x2, y2), in its parent's coordinates; it takes no touches. */
public class Line extends Shape {
	private float mX2, mY2;

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1, 0, 0);
		mX2 = pX2;
		mY2 = pY2;
	}

	public void setPosition(final float pX1, final float pY1, final float pX2, final float pY2) {
		setPosition(pX1, pY1);
		mX2 = pX2;
		mY2 = pY2;
	}

	public float getX2() {
		return mX2;
	}

	public float getY2() {
		return mY2;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return false;
	}
}
