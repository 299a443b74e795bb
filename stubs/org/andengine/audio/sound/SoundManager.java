/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.audio.sound;

public class SoundManager {
	public boolean remove(final org.andengine.audio.sound.Sound pSound) {
		return true;
	}
}
