/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.audio.music;

public class MusicManager {
	public boolean remove(final org.andengine.audio.music.Music pMusic) {
		return true;
	}
}
