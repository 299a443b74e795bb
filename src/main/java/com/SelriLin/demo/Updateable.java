/*
 * Contract with a single no-argument, no-result update() method for implementers.
 */
package com.SelriLin.demo;

public interface Updateable {
    public void update();
}
