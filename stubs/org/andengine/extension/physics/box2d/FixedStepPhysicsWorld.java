/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** Steps of 1/stepsPerSecond seconds, as many as the update time holds, at most the given number an update. */
public class FixedStepPhysicsWorld extends PhysicsWorld {
	private final float mTimeStep;
	private final int mMaximumStepsPerUpdate;
	private float mSecondsElapsedAccumulator;

	public FixedStepPhysicsWorld(final int pStepsPerSecond, final int pMaximumStepsPerUpdate, final Vector2 pGravity, final boolean pAllowSleep) {
		super(pGravity, pAllowSleep);
		mTimeStep = 1f / pStepsPerSecond;
		mMaximumStepsPerUpdate = pMaximumStepsPerUpdate;
	}

	@Override
	protected void step(final float pSecondsElapsed) {
		mSecondsElapsedAccumulator += pSecondsElapsed;
		for (int steps = 0; steps < mMaximumStepsPerUpdate && mSecondsElapsedAccumulator >= mTimeStep * 0.999f; steps++) {
			mWorld.step(mTimeStep, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
			mSecondsElapsedAccumulator -= mTimeStep;
		}
	}
}
