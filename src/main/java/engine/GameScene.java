package engine;

import org.andengine.entity.scene.Scene;

public class GameScene extends Scene{
	void createBackground() {}
	//sync load
	public void loadScene() {
	}
	//unload scene and all object on it
	public void unloadScene() {
		// The check lets unloadScene run twice without disposing the scene again.
		if(!isDisposed()) dispose();
	}
	//return to decs if it's level or not
	public boolean isLevel() {
		return false;
	}
}
