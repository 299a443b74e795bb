/*
 * Holds a parallax background, and applies the background and then the effect for a given level.
 */
package com.SelriLin.demo;

import org.andengine.entity.scene.background.ParallaxBackground;

public class Background {
	
	public ParallaxBackground background;
			
	/**
	 * Both hooks are empty here, so set changes nothing unless they are overridden.
	 */
	public void set(Level level) {
		setBackground(level);
		setEffect(level);
	}
	
	public void setBackground(Level level) {}
	public void setEffect(Level level) {}

}
