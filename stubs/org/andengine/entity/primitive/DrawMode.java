/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.entity.primitive;

public enum DrawMode {
	TRIANGLES
}
