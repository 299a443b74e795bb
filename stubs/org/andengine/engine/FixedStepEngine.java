/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

/** Every update is one fixed step of 1/stepsPerSecond seconds. */
public class FixedStepEngine extends Engine {
	public FixedStepEngine(final EngineOptions pEngineOptions, final int pStepsPerSecond) {
		super(pEngineOptions, 1f / pStepsPerSecond);
	}
}
