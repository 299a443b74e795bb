/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** A scene over the camera, in fixed camera coordinates (800x480 here) whatever the zoom. */
public class HUD extends Scene {
}
