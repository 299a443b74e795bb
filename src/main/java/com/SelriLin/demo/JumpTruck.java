/*
 * A motor-driven truck built from a box chassis and two wheel bodies on revolute joints, each body
 * paired with a sprite through a physics connector. The constructor builds everything inactive and
 * records the starting centres. start wakes the bodies, pushes the chassis and spins both wheel
 * motors, and reset puts all three back at rest in their recorded places. Hard impacts on any of
 * the three bodies stop the motors, and a per-frame handler sets isEnd once the chassis centre is
 * inside the end sensor. isFlip mirrors wheel placement and drive direction.
 */
package com.SelriLin.demo;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import engine.SceneResourseManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;

public class JumpTruck extends Auto {

	/**
	 * Set by the update handler when the chassis reaches the sensor; cleared only by reset.
	 */
	public boolean isEnd = false;
	public Body body;
	// kola ciezarowki
	public Body bodyKolo1;
	public RevoluteJointDef joint1;
	public Body bodyKolo2;
	public RevoluteJointDef joint2;
	/**
	 * Starting world centres in meters, captured before the bodies can move and read back by
	 * reset.
	 */
	Vector2 centerKolo1 = new Vector2();
	Vector2 centerKolo2 = new Vector2();
	Vector2 center = new Vector2();
	Level level;
	Sprite rectangle;
	FixtureDef TRUCK_FIXTURE_DEF;
	PhysicsConnector connector;
	/**
	 * Wheel sprite edge in pixels; the wheel bodies use half of it as their radius.
	 */
	float radio = 30;
	float length = 150;
	float height = 60;
	Sprite kolo1;
	PhysicsConnector connectorKolo1;
	Sprite kolo2;
	PhysicsConnector connectorKolo2;

	public JumpTruck(final Level level, Vector2 center, EndSensor sensor,
			boolean isFlip) {
		super();
		this.level = level;
		this.isFlip = isFlip;
		rectangle = new Sprite(center.x
				- length / 2, center.y - height, length, height, SceneResourseManager.Auto,
				MainActivity.mainActivity.getVertexBufferObjectManager());
		rectangle.setZIndex(0);
		rectangle.setFlippedHorizontal(isFlip);
		// Density 20, no bounce, friction 0.15. This one definition is shared by chassis and both
		// wheels, so all three carry the TRUCK category and collide with ground, road, other
		// trucks and KULA bodies.
		TRUCK_FIXTURE_DEF = PhysicsFactory.createFixtureDef(20, 0, 0.15f);
		TRUCK_FIXTURE_DEF.filter.categoryBits = MainActivity.TRUCK;
		TRUCK_FIXTURE_DEF.filter.maskBits = (short) (MainActivity.GROUND | MainActivity.ROAD | MainActivity.TRUCK | MainActivity.KULA);
		// PhysicsFactory takes pixel coordinates here, so the chassis body is centred on center;
		// the connector then moves the sprite to follow it.
		body = PhysicsFactory.createBoxBody(level.phisicsWorld, center.x,
				center.y, length, height, BodyDef.BodyType.DynamicBody,
				TRUCK_FIXTURE_DEF);
		body.setBullet(true);

		level.attachChild(rectangle);
		connector = new PhysicsConnector(rectangle, body);
		level.phisicsWorld.registerPhysicsConnector(connector);
		kolo1 = new Sprite(center.x - length
				* 0.3f, center.y + height * 0.3f, radio, radio, SceneResourseManager.kolo,
				MainActivity.mainActivity.getVertexBufferObjectManager());
		kolo1.setZIndex(0);
		// Flipping mirrors this wheel across the chassis centre: 0.355 of the length toward -x
		// normally, toward +x when flipped.
		if(!isFlip)
		bodyKolo1 = PhysicsFactory.createCircleBody(level.phisicsWorld,
				center.x - length * 0.355f, center.y + height * 0.49f,
				radio / 2, BodyDef.BodyType.DynamicBody, TRUCK_FIXTURE_DEF);
		else
			bodyKolo1 = PhysicsFactory.createCircleBody(level.phisicsWorld,
					center.x + length * 0.355f, center.y + height * 0.49f,
					radio / 2, BodyDef.BodyType.DynamicBody, TRUCK_FIXTURE_DEF);
		bodyKolo1.setBullet(true);
		level.attachChild(kolo1);
		connectorKolo1 = new PhysicsConnector(kolo1, bodyKolo1);
		level.phisicsWorld.registerPhysicsConnector(connectorKolo1);

		// Anchoring at the wheel centre makes the wheel turn about its own axis on the chassis.
		joint1 = new RevoluteJointDef();
		joint1.initialize(body, bodyKolo1, bodyKolo1.getWorldCenter());
		joint1.enableMotor = true;
		joint1.maxMotorTorque = 100;
		// Before start only the wheel on the +x side has a drive speed: kolo2 at 5 normally, kolo1
		// at -5 when flipped. start later sets both wheels.
		if(!isFlip)
		joint1.motorSpeed = 0;
		else joint1.motorSpeed = -5;
		level.phisicsWorld.createJoint(joint1);

		kolo2 = new Sprite(center.x + length
				/ 2, center.y + (height - radio) / 2, radio, radio, SceneResourseManager.kolo,
				MainActivity.mainActivity.getVertexBufferObjectManager());
		kolo2.setZIndex(0);
		if(isFlip)
		bodyKolo2 = PhysicsFactory.createCircleBody(level.phisicsWorld,
				center.x - length * 0.36f, center.y + height * 0.49f,
				radio / 2, BodyDef.BodyType.DynamicBody, TRUCK_FIXTURE_DEF);
		else
		bodyKolo2 = PhysicsFactory.createCircleBody(level.phisicsWorld,
				center.x + length * 0.37f, center.y + height * 0.49f,
				radio / 2, BodyDef.BodyType.DynamicBody, TRUCK_FIXTURE_DEF);
		bodyKolo2.setBullet(true);
		level.attachChild(kolo2);
		connectorKolo2 = new PhysicsConnector(kolo2, bodyKolo2);
		level.phisicsWorld.registerPhysicsConnector(connectorKolo2);

		joint2 = new RevoluteJointDef();
		joint2.initialize(body, bodyKolo2, bodyKolo2.getWorldCenter());
		joint2.enableMotor = true;// napedzamy silnikiem, nie silami..
		if(!isFlip)
		joint2.motorSpeed = 5;// predkosc silnika
		else
		joint2.motorSpeed = 0;
		joint2.maxMotorTorque = 100;// !!!! maksymalna sila silnika
		level.phisicsWorld.createJoint(joint2);
		level.trucks.add(this);// add to array to loop
		// All three bodies stay out of the simulation until start activates them.
		body.setActive(false);
		bodyKolo1.setActive(false);
		bodyKolo2.setActive(false);
		// getWorldCenter is in meters, the unit setTransform expects in reset.
		this.center.set(body.getWorldCenter());// get position before move
		centerKolo1.set(bodyKolo1.getWorldCenter());// get position before move
		centerKolo2.set(bodyKolo2.getWorldCenter());// get position before move
		// A world holds one contact listener, so this replaces any listener set on it before,
		// including one from another truck.
		level.phisicsWorld.setContactListener(new ContactListener() {
			float maxImpulse;

			@Override
			public void beginContact(Contact contact) {
			}

			@Override
			public void endContact(Contact contact) {
			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
				// Largest normal impulse over the contact's points; index 0 seeds the maximum, so
				// the loop starts at 1.
				maxImpulse = impulse.getNormalImpulses()[0];
				for (int i = 1; i < impulse.getCount(); i++) {
					maxImpulse = Math.max(impulse.getNormalImpulses()[i],
							maxImpulse);
				}
				if (isBodyContacted(body, contact)
						|| isBodyContacted(bodyKolo1, contact)
						|| isBodyContacted(bodyKolo2, contact)) {
					Log.d("impulse", String.valueOf(maxImpulse));
					// Above 200 the hit counts as a crash: every joint on both wheels gets motor
					// speed 0, leaving the truck to roll freely.
					if (maxImpulse > 200) {
						for (JointEdge j : bodyKolo1.getJointList()) {
							((RevoluteJoint) j.joint).setMotorSpeed(0);
						}
						for (JointEdge j : bodyKolo2.getJointList()) {
							((RevoluteJoint) j.joint).setMotorSpeed(0);
						}
					}
				}
			}
		});
		level.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Scaling the meter position by the default pixel-to-meter ratio gives the pixel
				// coordinates the sensor is tested against.
				if (sensor.isIn(body.getWorldCenter().scl(PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT)))
					isEnd = true;
			}

			@Override
			public void reset() {
			}
		});
	}

	/**
	 * True when either fixture of the contact belongs to pBody.
	 */
	public boolean isBodyContacted(Body pBody, Contact contact) {
		return (contact.getFixtureA().getBody().equals(pBody) || contact
				.getFixtureB().getBody().equals(pBody));
	}

	@Override
	public boolean getIsEnd() {
		return isEnd;
	}

	@Override
	public void start() {
		body.setActive(true);
		bodyKolo1.setActive(true);
		bodyKolo2.setActive(true);
		joint1.enableMotor = true;
		joint2.enableMotor = true;
		// Initial push of (6.1, -6.1) m/s with a slight spin, the same whatever isFlip is.
		body.setLinearVelocity(6.1f, -6.1f);
		body.setAngularVelocity(-0.34f);

		// Each wheel's only joint here is the one to the chassis; drive speed is 5 normally and -5
		// when flipped.
		for (JointEdge j : bodyKolo1.getJointList()) {
			if(!isFlip)
			((RevoluteJoint) j.joint).setMotorSpeed(5);
			else 
			((RevoluteJoint) j.joint).setMotorSpeed(-5);
		}
		for (JointEdge j : bodyKolo2.getJointList()) {
			if(!isFlip)
			((RevoluteJoint) j.joint).setMotorSpeed(5);
			else
			((RevoluteJoint) j.joint).setMotorSpeed(-5);
		}
	}

	boolean isFlip;

	@Override
	public void reset() {
		joint1.enableMotor = false;
		joint2.enableMotor = false;
		isEnd = false;
		body.setActive(false);
		bodyKolo1.setActive(false);
		bodyKolo2.setActive(false);
		// Clearing velocities and placing each body at its recorded centre with angle 0 lets a
		// later start begin from the same pose.
		body.setLinearVelocity(0, 0);
		body.setAngularVelocity(0);
		body.setTransform(center.x, center.y, 0);
		bodyKolo1.setLinearVelocity(0, 0);
		bodyKolo1.setAngularVelocity(0);
		bodyKolo1.setTransform(centerKolo1.x, centerKolo1.y, 0);
		bodyKolo2.setLinearVelocity(0, 0);
		bodyKolo2.setAngularVelocity(0);
		bodyKolo2.setTransform(centerKolo2.x, centerKolo2.y, 0);
	}

	@Override
	public boolean isBodyContacted(Contact contact) {
		return (isContacted(body, contact) || isContacted(bodyKolo1, contact) || isContacted(
				bodyKolo2, contact));
	}

	@Override
	public void go(ContactImpulse impulse, Contact contact) {
		// Same impulse maximum as the contact listener, but here motors stop only above 600.
		float maxImpulse = impulse.getNormalImpulses()[0];
		for (int i = 1; i < impulse.getCount(); i++) {
			maxImpulse = Math.max(impulse.getNormalImpulses()[i], maxImpulse);
		}
		if (maxImpulse > 600) {
			for (JointEdge j : bodyKolo1.getJointList()) {
				((RevoluteJoint) j.joint).setMotorSpeed(0);
			}
			for (JointEdge j : bodyKolo2.getJointList()) {
				((RevoluteJoint) j.joint).setMotorSpeed(0);
			}
		}
	}

	private boolean isContacted(Body body2, Contact contact) {
		return (contact.getFixtureA().getBody().equals(body2) || contact
				.getFixtureB().getBody().equals(body2));
	}
}
