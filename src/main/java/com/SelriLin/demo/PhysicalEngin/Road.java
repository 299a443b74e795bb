/*
 * Builds a road beam in the ROAD category that collides with TRUCK and KULA, with thickness 6,
 * resistance 500, maxForce 10, cost 200 and a darker tint.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;

public class Road extends Squere {


    public Road(Level level, Vector2 v1, Vector2 v2, float odlegosc, float lenght) {
    super(level, v1, v2, odlegosc, lenght, MainActivity.ROAD, (short) (MainActivity.TRUCK | MainActivity.KULA),6,500,10, -1,200, Level.ActiveButton.CONSTRUCT_ROAD);

    color = 0.20f;

    }
}
