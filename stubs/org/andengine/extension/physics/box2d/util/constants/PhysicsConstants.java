/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.extension.physics.box2d.util.constants;

public interface PhysicsConstants {
	/** Pixels in one metre of the physics world. */
	float PIXEL_TO_METER_RATIO_DEFAULT = 32;
}
