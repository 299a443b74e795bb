/*
 * Objects that can tell whether a Box2D contact involves their bodies, and react to its impulse.
 */
package com.SelriLin.demo;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;

public interface Contactable {
	
	public boolean isBodyContacted(Contact c);
	public void go(ContactImpulse impulse,Contact contact);

}
