/*
 * Connects two Circles through a Squere in two ways. join2 only records the link in each circle's
 * squers list and in the square's circles list. join builds physics joints: a DestructableJoint
 * between the circles' bodies, plus revolute joints from the square's body to each circle's body2.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Level;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class AutoJoint {
	
	
	public static void join2(Level level, Circle c1, Circle c2, Squere s){
		
		if(c1 == null || c2 == null ){
				return;
		}
		
		c1.squers.add(s);
		s.circles.add(c1);
		c2.squers.add(s);
		s.circles.add(c2);
	
	}
	
	
	public static void join(Level level, Circle c1, Circle c2, Squere s){
		
		if(c1 == null || c2 == null || s == null){
			return;
		}
			
		DestructableJoint dj = new DestructableJoint(level);
		RevoluteJointDef rjdef2 = new RevoluteJointDef();
		RevoluteJointDef rjdef1 = new RevoluteJointDef();
		

		if(s.body.isActive() && c2.body2.isActive() && c1.body2.isActive() && c2.body.isActive() && c1.body.isActive()
				&& s.body != null && c2.body != null && c1.body != null){
			
			// An exception is printed and swallowed, so joints made before the failing step stay
			// in the world.
			try{
							
				dj.initialize(c2.body, c1.body, c2.body.getWorldCenter(), c1.body.getWorldCenter());
				dj.attachJoint();					
							
				rjdef1.initialize(s.body, c1.body2, c1.body2.getWorldCenter());
				level.phisicsWorld.createJoint(rjdef1);
							
				rjdef2.initialize(s.body, c2.body2, c2.body2.getWorldCenter());
				level.phisicsWorld.createJoint(rjdef2);
			
			}catch (Exception e) {
				e.printStackTrace();
			}
				
		}
	}

}
