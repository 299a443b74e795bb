/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.engine.options;

public class RenderOptions {
	private boolean mDithering, mMultiSampling;

	public RenderOptions setDithering(final boolean pDithering) {
		mDithering = pDithering;
		return this;
	}

	public RenderOptions setMultiSampling(final boolean pMultiSampling) {
		mMultiSampling = pMultiSampling;
		return this;
	}
}
