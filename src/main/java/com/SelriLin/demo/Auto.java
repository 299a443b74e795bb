/*
 * Base for vehicles that can be started, reset and polled for reaching the end, and that react to
 * physics contacts.
 */
package com.SelriLin.demo;

public abstract class Auto implements Contactable {
		
		public abstract void start();
		public abstract void reset();
		public abstract boolean getIsEnd();
		
}
