/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

public interface IShape extends IEntity {
	float[] getSceneCenterCoordinates();

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	float getRotation();
}
