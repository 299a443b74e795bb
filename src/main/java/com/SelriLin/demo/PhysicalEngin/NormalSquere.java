/*
 * Builds the basic beam in the SQUERE category that collides only with KULA, with thickness 5,
 * resistance 120, maxForce 8 and cost 50.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;

public class NormalSquere extends Squere {


    public NormalSquere(Level level, Vector2 v1, Vector2 v2, float odlegosc, float lenght){

        super(level,v1,v2,odlegosc,lenght,MainActivity.SQUERE,MainActivity.KULA,5,120,8,-1,50, Level.ActiveButton.CONSTRUCT);


    }

}
