/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/** Measures text with the typeface and size it was made with. */
public class Font {
	private final Paint mPaint = new Paint();

	public Font(final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColorARGBPackedInt) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColorARGBPackedInt);
	}

	public void load() {
	}

	public float measureText(final String pText) {
		return mPaint.measureText(pText);
	}

	public float getLineHeight() {
		final Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return metrics.descent - metrics.ascent;
	}
}
