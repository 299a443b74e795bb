/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.entity.shape;

public interface IAreaShape extends IShape {
	float getWidth();

	float getHeight();

	float getWidthScaled();

	float getHeightScaled();
}
