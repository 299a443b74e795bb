/*
 * Empty placeholder scene shown while SceneManager loads.
 */
package engine;

import com.SelriLin.demo.MainActivity;

public class LoadScreen extends GameScene{
	
	//load screen
	public LoadScreen(MainActivity mainActivity) {
	}
	
}
