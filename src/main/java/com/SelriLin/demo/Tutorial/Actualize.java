/*
 * Contract for a tutorial part driven by a shared step counter.
 */
package com.SelriLin.demo.Tutorial;

public interface Actualize {
	void actual(int step);
	void reset();
}
