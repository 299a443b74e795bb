package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Level;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

/**
 * Holds a weld joint definition for the given level's world.
 */
class DestructableJoint{


    WeldJointDef joint = new WeldJointDef();
    Level level;

    public DestructableJoint(Level level){

        this.level = level;
    }

    void initialize(Body knee, Body foot, Vector2 localA, Vector2 localB ){

        // localA is passed as the world anchor of the weld.
        joint.initialize(knee,foot,localA);
    }
    void attachJoint()
    {

        // Every call creates a new joint from the same definition.
        level.phisicsWorld.createJoint(this.joint);


    }

}
