/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Vertices (x, y, packed colour) kept as given; the mesh itself has no area. */
public class Mesh extends Shape {
	private final float[] mBufferData;
	private final int mVertexCount;

	public Mesh(final float pX, final float pY, final float[] pBufferData, final int pVertexCount, final DrawMode pDrawMode, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mBufferData = pBufferData;
		mVertexCount = pVertexCount;
	}

	public float[] getBufferData() {
		return mBufferData;
	}

	public int getVertexCount() {
		return mVertexCount;
	}
}
