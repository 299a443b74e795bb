/*
 * Builds a motor-driven truck in the level's physics world and tracks whether it has reached a
 * finish sensor. The constructor creates a box body and two circular wheel bodies, joins each
 * wheel to the box with a motorized revolute joint, and links sprites through physics connectors.
 * It then deactivates all three bodies and records their world centers. start() activates the
 * bodies and sets the wheel motor speeds, go() halts the motors after a hard impact, and reset()
 * deactivates everything and moves it back to the recorded centers. An update handler sets isEnd
 * once the box's center enters the sensor area.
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

public class GreenTruck extends Auto {
	Level level;
	Sprite rectangle;
	PhysicsConnector connector;
	public Body body;
	FixtureDef CIRCLE_FIXTURE_DEF;
	FixtureDef TRUCK_FIXTURE_DEF;

	/**
	 * Wheel sprite size in pixels. The wheel's physics radius is radio / 2.4, about 12.9.
	 */
	float radio = 31;
	float length = 150;
	float height = 60;
	public boolean isEnd = false;

	Vector2 centerKolo1 = new Vector2();
	Sprite kolo1;
	public Body bodyKolo1;
	PhysicsConnector connectorKolo1;
	public RevoluteJointDef joint1;

	Vector2 centerKolo2 = new Vector2();
	Sprite kolo2;
	public Body bodyKolo2;
	PhysicsConnector connectorKolo2;
	public RevoluteJointDef joint2;
	/**
	 * When true, the truck faces the other way: the sprite is flipped, wheel positions are
	 * mirrored and motor speeds are negated.
	 */
	boolean isFlip;
	Vector2 center = new Vector2();

	/**
	 * Must be called after construction, since the bodies stay inactive until this runs.
	 */
	@Override
	public void start() {
		 body.setActive(true);
		    bodyKolo1.setActive(true);
		    bodyKolo2.setActive(true);
			joint1.enableMotor = true;
			joint2.enableMotor = true;
			// Every joint on each wheel body gets the speed. Each wheel is created with one joint
			// to the box, so that joint is the one driven.
			for (JointEdge j : bodyKolo1.getJointList()) { 
				if (!isFlip)
					((RevoluteJoint) j.joint).setMotorSpeed(5f);
				else
					((RevoluteJoint) j.joint).setMotorSpeed(-5f);
			}
			for (JointEdge j : bodyKolo2.getJointList()) { 
				if (!isFlip)
					((RevoluteJoint) j.joint).setMotorSpeed(5f);
				else
					((RevoluteJoint) j.joint).setMotorSpeed(-5f);	}}
	
	@Override
	public void reset() {
		joint1.enableMotor = false;
		joint2.enableMotor = false;
		 isEnd = false;
		 body.setActive(false);
		    bodyKolo1.setActive(false);
		    bodyKolo2.setActive(false);
		   
		    body.setLinearVelocity(0, 0);
			body.setAngularVelocity(0);
			body.setTransform(center.x, center.y, 0);

			bodyKolo1.setLinearVelocity(0, 0);
			bodyKolo1.setAngularVelocity(0);
			bodyKolo1.setTransform(centerKolo1.x, centerKolo1.y, 0);

			bodyKolo2.setLinearVelocity(0, 0);
			bodyKolo2.setAngularVelocity(0);
			bodyKolo2.setTransform(centerKolo2.x, centerKolo2.y, 0);}
	@Override
	public boolean getIsEnd() {
		return isEnd;
	}
	@Override
	public boolean isBodyContacted(Contact pContact) {
		return (isContacted(body, pContact) || isContacted(bodyKolo1, pContact)
				|| isContacted(bodyKolo2, pContact));
	}
	@Override
	public void go(ContactImpulse impulse, Contact contact) {
		// Takes the largest normal impulse across the contact points. For example, impulses 200
		// and 700 give 700, which exceeds 600, so every wheel joint motor is set to speed 0.
		float maxImpulse = impulse.getNormalImpulses()[0];
		for (int i = 1; i < impulse.getCount(); i++) {
			maxImpulse = Math.max(impulse.getNormalImpulses()[i], maxImpulse);
		}
		if (maxImpulse > 600) {
			for (JointEdge j : bodyKolo1.getJointList())
				((RevoluteJoint) j.joint).setMotorSpeed(0f);
			for (JointEdge j : bodyKolo2.getJointList())
				((RevoluteJoint) j.joint).setMotorSpeed(0f);
		}
	}
	/**
	 * True when either fixture of the contact belongs to the given body.
	 */
	private boolean isContacted(Body body, Contact pContact) {
		return pContact.getFixtureA().getBody().equals(body)
				|| pContact.getFixtureB().getBody().equals(body);
	}
	public GreenTruck(Level level, Vector2 center, EndSensor sensor,
			boolean isFlip) {
		this.level = level;
		this.isFlip = isFlip;
		rectangle = new Sprite(center.x - length / 2, center.y - height,
				length, height, SceneResourseManager.Auto,
				MainActivity.mainActivity.getVertexBufferObjectManager());
		rectangle.setZIndex(0);
		rectangle.setFlippedHorizontal(isFlip);

		// The wheels use density 75, elasticity 0 and friction 0.3, and the box below uses density
		// 60 and friction 0.15. Both collide only with the ground, road, truck and KULA
		// categories.
		CIRCLE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(75, 0, 0.3f);
		CIRCLE_FIXTURE_DEF.filter.categoryBits = MainActivity.TRUCK;
		CIRCLE_FIXTURE_DEF.filter.maskBits = (short) (MainActivity.GROUND
				| MainActivity.ROAD | MainActivity.TRUCK | MainActivity.KULA);

		TRUCK_FIXTURE_DEF = PhysicsFactory.createFixtureDef(60, 0, 0.15f);
		TRUCK_FIXTURE_DEF.filter.categoryBits = MainActivity.TRUCK;
		TRUCK_FIXTURE_DEF.filter.maskBits = (short) (MainActivity.GROUND
				| MainActivity.ROAD | MainActivity.TRUCK | MainActivity.KULA);

		body = PhysicsFactory.createBoxBody(level.phisicsWorld, center.x,
				center.y, length, height, BodyDef.BodyType.DynamicBody,
				TRUCK_FIXTURE_DEF);
		body.setBullet(true);
		level.attachChild(rectangle);
		connector = new PhysicsConnector(rectangle, body);
		level.phisicsWorld.registerPhysicsConnector(connector);

		kolo1 = new Sprite(center.x - length * 0.3f, center.y + height * 0.3f,
				radio, radio, SceneResourseManager.kolo,
				MainActivity.mainActivity.getVertexBufferObjectManager());
		kolo1.setZIndex(0);
		// Unflipped, the first wheel sits 0.355 × 150 = 53.25 px behind the center and 0.49 × 60 =
		// 29.4 px below it. When flipped, the x offset is mirrored.
		if (!isFlip)
			bodyKolo1 = PhysicsFactory.createCircleBody(level.phisicsWorld,
					center.x - length * 0.355f, center.y + height * 0.49f, radio / 2.4f,
					BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
		else
			bodyKolo1 = PhysicsFactory.createCircleBody(level.phisicsWorld,
					center.x + length * 0.355f, center.y + height * 0.49f, radio / 2.4f,
					BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);

		bodyKolo1.setBullet(true);

		level.attachChild(kolo1);
		connectorKolo1 = new PhysicsConnector(kolo1, bodyKolo1);
		level.phisicsWorld.registerPhysicsConnector(connectorKolo1);

		joint1 = new RevoluteJointDef();
		// The joint is anchored at the wheel's own center, so the wheel spins about its axle.
		joint1.initialize(body, bodyKolo1, bodyKolo1.getWorldCenter());
		joint1.enableMotor = true;
		joint1.maxMotorTorque = 90f;
		if (!isFlip)
			joint1.motorSpeed = 0;
		else
			joint1.motorSpeed = -5;

		level.phisicsWorld.createJoint(joint1);

		kolo2 = new Sprite(center.x + length / 2, center.y + (height - radio)
				/ 2, radio, radio, SceneResourseManager.kolo,
				MainActivity.mainActivity.getVertexBufferObjectManager());
		kolo2.setZIndex(0);
		// The second wheel is offset opposite the first: +0.37 × length normally, or −0.36 ×
		// length when flipped.
		if (isFlip)
			bodyKolo2 = PhysicsFactory.createCircleBody(level.phisicsWorld,
					center.x - length * 0.36f, center.y + height*0.49f, radio / 2.4f,
					BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
		else
			bodyKolo2 = PhysicsFactory.createCircleBody(level.phisicsWorld,
					center.x + length * 0.37f, center.y + height*0.49f, radio / 2.4f,
					BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
		bodyKolo2.setBullet(true);
		level.attachChild(kolo2);
		connectorKolo2 = new PhysicsConnector(kolo2, bodyKolo2);
		level.phisicsWorld.registerPhysicsConnector(connectorKolo2);

		joint2 = new RevoluteJointDef();
		joint2.initialize(body, bodyKolo2, bodyKolo2.getWorldCenter());
		joint2.enableMotor = true;
		if (!isFlip)
			joint2.motorSpeed = 5;
		else
			joint2.motorSpeed = 0;
		joint2.maxMotorTorque = 90f;

		level.phisicsWorld.createJoint(joint2);

		level.trucks.add(this);
		
		// All three bodies are deactivated so the truck does not move before start().
		body.setActive(false);
	    bodyKolo1.setActive(false);
	    bodyKolo2.setActive(false);
	    

		// Recorded after the bodies are created, so reset() can return them to exactly these
		// positions.
		this.center.set(body.getWorldCenter());
		centerKolo1.set(bodyKolo1.getWorldCenter());
		centerKolo2.set(bodyKolo2.getWorldCenter());
		level.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void onUpdate(float pSecondsElapsed) {

				// The world centre is scaled to pixels to match the sensor's bounds. isEnd is only
				// ever set true here and is cleared by reset().
				if (sensor.isIn(body.getWorldCenter().scl(PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT))) {
					isEnd = true;
				}

			}

			@Override
			public void reset() {
			}

		});

	}

}
