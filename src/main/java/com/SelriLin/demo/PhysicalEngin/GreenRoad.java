/*
 * Builds a road beam in the GREENROAD category that collides with TRUCK and KULA, with thickness
 * 6, resistance 500, maxForce 10 and cost 200.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;

public class GreenRoad extends Squere {

    public GreenRoad(Level level, Vector2 v1, Vector2 v2, float odlegosc, float lenght) {

        super(level,v1,v2,odlegosc,lenght,MainActivity.GREENROAD,(short)(MainActivity.TRUCK|MainActivity.KULA),6,500,10,-1,200, Level.ActiveButton.CONSTRUCT_ROAD);

        color = 0.20f;
   }



}
