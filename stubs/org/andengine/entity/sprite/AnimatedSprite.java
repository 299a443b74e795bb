/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.entity.sprite;

/** Named as a field type only. */
public class AnimatedSprite {
}
