/*
 * Fixed anchor node: a Circle whose isStable() returns true, so createBody gives it a static body
 * and the gravity, deactivation and self-removal paths in Circle skip it. It costs 1000, is tinted
 * by level type, scaled by 1.2 and registered in level.stablePoints.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Ground;
import com.SelriLin.demo.Level;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class StablePoint extends Circle{

    public StablePoint(Level level, Vector2 center,Ground mGround){
        super(level,center,1000);

                if(!level.isCosmic) {
                    rectangle.setColor(0.54f,0.17f,0.89f);
                }else{
                    rectangle.setColor(1.0f,0.55f,0.0f);
                }

            rectangle.setScale(1.2f);


            this.mGround= mGround;
            level.stablePoints.add(this);

    }
        public Ground mGround = null;
        @Override
        public boolean isStable() {
            return true;
    }
    public ArrayList<Squere> useSqueres = new ArrayList<Squere>();
    @Override
    protected void whenIsStart() {
        super.whenIsStart();

    }

}
