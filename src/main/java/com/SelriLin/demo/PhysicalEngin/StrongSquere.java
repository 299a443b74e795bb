/*
 * Builds a stronger beam in the SQUERE category that collides with KULA, with thickness 8,
 * resistance 500, maxForce 31 and cost 150.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;

public class StrongSquere extends Squere {

    public StrongSquere(Level level, Vector2 v1, Vector2 v2, float odlegosc, float lenght) {

        super(level, v1, v2, odlegosc, lenght, MainActivity.SQUERE, MainActivity.KULA, 8, 500, 31, -1,150, Level.ActiveButton.STRONG_CONSTRUCT);

    }
}
