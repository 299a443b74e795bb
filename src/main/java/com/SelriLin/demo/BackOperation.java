/*
 * An undoable action: back reverts it, and unDo reports whether that has been done.
 */
package com.SelriLin.demo;

public interface BackOperation {
	public void back();
	public boolean unDo();
}
