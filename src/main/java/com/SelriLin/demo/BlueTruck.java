/*
 * Builds a truck in the level's Box2D world from a box chassis and two circle wheels. Each wheel
 * is joined to the chassis by a motorised revolute joint, and sprites follow the bodies through
 * PhysicsConnectors. The truck registers itself in level.trucks and stays inactive until start. An
 * update handler latches isEnd once the chassis centre, scaled to pixels, enters the sensor. reset
 * restores the saved starting positions, and go stops the wheel motors after a hard impact.
 */
package com.SelriLin.demo;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import engine.SceneResourseManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;

public class  BlueTruck extends Auto
{
	public boolean isEnd = false;
	/**
	 * These world centres are snapshots taken once the bodies exist; reset moves the bodies back
	 * to them.
	 */
	Vector2 centerKolo1 = new Vector2();
	Vector2 centerKolo2 = new Vector2();
	Vector2 center = new Vector2();
	/**
	 * This is the wheel sprite size. The physics radius is radio/2.4, about 12.9.
	 */
	float radio = 31;
	float length = 150;
	float height = 60;
	Level level;
	/**
	 * When set, the chassis sprite is mirrored, the wheels' x offsets swap sides and the motor
	 * speeds become negative.
	 */
	boolean isFlip;
	
	Sprite rectangle;
	FixtureDef CIRCLE_FIXTURE_DEF;
	FixtureDef TRUCK_FIXTURE_DEF;
	public Body body;
	PhysicsConnector connector;
	
	Sprite kolo1;
	public Body bodyKolo1;
	PhysicsConnector connectorKolo1;
	public RevoluteJointDef joint1;
	
	Sprite kolo2;
	public Body bodyKolo2;
	PhysicsConnector connectorKolo2;
	public RevoluteJointDef joint2;
	
	public BlueTruck(final Level level,final Vector2 center, final EndSensor sensor, boolean isFlip) {
		
		this.level = level;
		this.isFlip = isFlip;
		
		rectangle = new Sprite(center.x - length/2, center.y - height, length, height, SceneResourseManager.Auto, MainActivity.mainActivity.getVertexBufferObjectManager());
		rectangle.setZIndex(0);
		rectangle.setFlippedHorizontal(isFlip);
		
		// Wheels get density 75, elasticity 0 and friction 0.3, and collide with ground, road,
		// blue-road, truck and KULA categories.
		CIRCLE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(75, 0, 0.3f);
		CIRCLE_FIXTURE_DEF.filter.categoryBits = MainActivity.BLUEROAD;
        CIRCLE_FIXTURE_DEF.filter.maskBits =(short)( MainActivity.GROUND | MainActivity.ROAD | MainActivity.BLUEROAD | MainActivity.TRUCK | MainActivity.KULA);
        
        TRUCK_FIXTURE_DEF = PhysicsFactory.createFixtureDef(60, 0, 0.15f);
        TRUCK_FIXTURE_DEF.filter.categoryBits = MainActivity.TRUCK;
        // The chassis mask leaves out BLUEROAD, which is the wheels' own category, so the chassis
        // does not collide with its wheels.
        TRUCK_FIXTURE_DEF.filter.maskBits = (short)(MainActivity.GROUND | MainActivity.ROAD | MainActivity.TRUCK | MainActivity.KULA);
        
        body = PhysicsFactory.createBoxBody(level.phisicsWorld, center.x, center.y, length, height, BodyDef.BodyType.DynamicBody, TRUCK_FIXTURE_DEF);
        // Bullet mode turns on continuous collision for fast bodies, and all three bodies get it.
        body.setBullet(true);
        
        level.attachChild(rectangle);
        connector = new PhysicsConnector(rectangle,body);
        level.phisicsWorld.registerPhysicsConnector(connector);
        
        kolo1 = new Sprite(center.x - length*0.3f, center.y + height*0.3f, radio, radio, SceneResourseManager.kolo, MainActivity.mainActivity.getVertexBufferObjectManager());
        kolo1.setZIndex(0);
        // Unflipped, wheel 1 sits at center.x - 53.25 and center.y + 29.4 for length 150 and
        // height 60. Flipped, it sits at center.x + 53.25.
        if (!isFlip) bodyKolo1 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x-length*0.355f,center.y+height*0.49f,(radio/2.4f), BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
        else bodyKolo1 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x+length*0.355f,center.y+height*0.49f,(radio/2.4f), BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
		bodyKolo1.setBullet(true);
		
		level.attachChild(kolo1);
		connectorKolo1 = new PhysicsConnector(kolo1,bodyKolo1);
		level.phisicsWorld.registerPhysicsConnector(connectorKolo1);
		
		joint1 = new RevoluteJointDef();
        // The joint is anchored at the wheel's own centre, so the wheel spins in place about it.
        joint1.initialize(body,bodyKolo1, bodyKolo1.getWorldCenter());
        joint1.enableMotor = true;
        joint1.maxMotorTorque = 90;
        if (!isFlip) joint1.motorSpeed = 0;
        else joint1.motorSpeed = -5f;

		level.phisicsWorld.createJoint(joint1);
        
        kolo2 = new Sprite(center.x+length/2, center.y+(height - radio)/2, radio, radio, SceneResourseManager.kolo, MainActivity.mainActivity.getVertexBufferObjectManager());
        kolo2.setZIndex(0);
        
        // Wheel 2 mirrors wheel 1: center.x + 55.5 unflipped, center.x - 54 flipped.
        if (isFlip) bodyKolo2 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x-length*0.36f,center.y+height*0.49f,(radio/2.4f), BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
        else bodyKolo2 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x+length*0.37f,center.y+height*0.49f,(radio/2.4f), BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
		bodyKolo2.setBullet(true);

		level.attachChild(kolo2);
		connectorKolo2 = new PhysicsConnector(kolo2,bodyKolo2);
		level.phisicsWorld.registerPhysicsConnector(connectorKolo2);
		
		joint2 = new RevoluteJointDef();
        joint2.initialize(body,bodyKolo2, bodyKolo2.getWorldCenter());
        joint2.enableMotor = true;
        if (!isFlip) joint2.motorSpeed = 5f;//napęd
        else joint2.motorSpeed = 0;
        joint2.maxMotorTorque = 90;
        level.phisicsWorld.createJoint(joint2);
        
        level.trucks.add(this);
            
        // The bodies are made inactive so the truck does not move before start.
        body.setActive(false);
        bodyKolo1.setActive(false);
        bodyKolo2.setActive(false);
        
        // The snapshots are in world units, which are what setTransform takes in reset.
        this.center.set(body.getWorldCenter());
        centerKolo1.set(bodyKolo1.getWorldCenter());
        centerKolo2.set(bodyKolo2.getWorldCenter());
		  
		  level.registerUpdateHandler(new IUpdateHandler() {
				
				@Override
				public void reset()
					{}
				
				
				@Override
				public void onUpdate(float pSecondsElapsed) {
			 			 // The world centre is scaled to pixels before the sensor check, and isEnd
			 			 // latches true until reset.
			 			 if (sensor.isIn(body.getWorldCenter().scl(PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT))) {
			 				  isEnd = true;
			 			 }
				}
				
				});
		  
		
	}
		
	
	/**
	 * Reactivates the bodies. It then sets every joint on both wheels to speed 5, or -5 when
	 * flipped, so both wheels drive once started.
	 */
	public void start() {
		body.setActive(true);
        bodyKolo1.setActive(true);
        bodyKolo2.setActive(true);
        joint1.enableMotor = true;
        joint2.enableMotor = true;
		for ( JointEdge j: bodyKolo1.getJointList()) {
			if (!isFlip) ((RevoluteJoint) j.joint).setMotorSpeed(5f);
			else ((RevoluteJoint) j.joint).setMotorSpeed(-5f);
		}
		for ( JointEdge j: bodyKolo2.getJointList()) {
			if (!isFlip) ((RevoluteJoint) j.joint).setMotorSpeed(5f);
			else ((RevoluteJoint) j.joint).setMotorSpeed(-5f);
		}
	}
	
	/**
	 * Clears isEnd and deactivates the bodies. Each body is then zeroed and moved back to its
	 * snapshot with angle 0.
	 */
	public void reset() {
		joint1.enableMotor = false;
        joint2.enableMotor = false;
		isEnd = false;
		body.setActive(false);
        bodyKolo1.setActive(false);
        bodyKolo2.setActive(false);
		body.setLinearVelocity(0,0);
		body.setAngularVelocity(0);
		body.setTransform(center.x, center.y, 0f);
				bodyKolo1.setLinearVelocity(0,0);
				bodyKolo1.setAngularVelocity(0);
				bodyKolo1.setTransform(centerKolo1.x, centerKolo1.y, 0f);
				bodyKolo2.setLinearVelocity(0,0);
				bodyKolo2.setAngularVelocity(0);
				bodyKolo2.setTransform(centerKolo2.x, centerKolo2.y, 0f);
	}
	
	public boolean getIsEnd() {
		return isEnd;
	}
	
	@Override
	public boolean isBodyContacted(Contact contact) {
		return isContacted(body, contact) || isContacted(bodyKolo1, contact) || isContacted(bodyKolo2, contact);
	}

	@Override
	public void go(ContactImpulse impulse, Contact contact) {
		 // Takes the largest normal impulse over the contact points. For impulses 200 and 650 it
		 // gets 650, which is above 600, so every wheel joint motor is set to speed 0.
		 float maxImpulse = impulse.getNormalImpulses()[0];
	     for (int i = 1; i < impulse.getCount(); i++) {
	         maxImpulse = Math.max(impulse.getNormalImpulses()[i], maxImpulse);
	     }
	     if (maxImpulse > 600) {
	    	 
	    	 for ( JointEdge j: bodyKolo1.getJointList()) {
	    		((RevoluteJoint) j.joint).setMotorSpeed(0);
	    	 }
	  		for ( JointEdge j: bodyKolo2.getJointList()) {
	  			((RevoluteJoint) j.joint).setMotorSpeed(0);
	  		}
	    	 
	    	 return;
	     }
		
	}
	
	/**
	 * Checks both fixtures because Box2D does not fix which side of a contact a body appears on.
	 */
	private boolean isContacted(Body body, Contact contact) {
		return contact.getFixtureA().getBody().equals(body) || contact.getFixtureB().getBody().equals(body);
	}
}
