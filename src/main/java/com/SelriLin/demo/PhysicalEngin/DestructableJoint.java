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

    void initialize(Body bodyA, Body bodyB, Vector2 anchorA, Vector2 anchorB ){

        // The weld is anchored at anchorA, in world coordinates; anchorB is not used.
        joint.initialize(bodyA,bodyB,anchorA);
    }
    void attachJoint()
    {

        // Every call creates a new joint from the same definition.
        level.phisicsWorld.createJoint(this.joint);


    }

}
