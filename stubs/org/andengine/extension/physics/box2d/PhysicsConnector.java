/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.shape.IAreaShape;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;

/** Moves a shape onto its body after each step: centred on the body, turned by its angle. */
public class PhysicsConnector {
	private final IAreaShape mShape;
	private final Body mBody;
	private final float mShapeHalfWidth, mShapeHalfHeight;

	public PhysicsConnector(final IAreaShape pAreaShape, final Body pBody) {
		mShape = pAreaShape;
		mBody = pBody;
		mShapeHalfWidth = pAreaShape.getWidth() / 2;
		mShapeHalfHeight = pAreaShape.getHeight() / 2;
	}

	public void onUpdate() {
		final Vector2 position = mBody.getPosition();
		mShape.setPosition(position.x * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT - mShapeHalfWidth, position.y * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT - mShapeHalfHeight);
		mShape.setRotation(MathUtils.radiansToDegrees * mBody.getAngle());
	}
}
