/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.audio.music;

/** Plays nothing. */
public class Music {
	public void stop() {
	}

	public void release() {
	}
}
