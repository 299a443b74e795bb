/*
 * Builds a menu-scene truck from a box body and two circular wheel bodies, each mirrored by a
 * sprite through a physics connector, and joins the wheels to the box with motored revolute
 * joints. The constructor leaves all three bodies inactive and records their world centres.
 * start() activates them and drives both wheel motors, reset() puts them back at those centres,
 * and go() halts the motors after a hard impact. An update handler raises isEnd once the box
 * centre enters the end sensor, and getIsEnd() reports it.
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

public class MenuTruck extends Auto{
	

	/**
	 * Set by the update handler when the box reaches the sensor, and it stays true until reset()
	 * clears it.
	 */
	public boolean isEnd=false;
	/**
	 * World centres in metres of the two wheels and the box, captured while the bodies are still
	 * inactive so reset() can return them there.
	 */
	Vector2 centerKolo1=new Vector2();
	Vector2 centerKolo2=new Vector2();
	Vector2 center=new Vector2();
	
	
	/**
	 * Wheel sprite size in pixels; the wheel collision circle uses radio/2.4, about 12.9.
	 */
	float radio=31;
	float length=150;
	float height=60;
	
	Level level;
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
	
	public MenuTruck(Level level,Vector2 center,final EndSensor sensor,boolean isFlip) {
		this.level=level;
		this.isFlip=isFlip;
		
		 rectangle=new Sprite(center.x-length/2, center.y-height, length, height, SceneResourseManager.Auto, MainActivity.mainActivity.getVertexBufferObjectManager());
		 rectangle.setZIndex(0);
		 rectangle.setFlippedHorizontal(isFlip);
		 
			// Wheels get friction 0.3 and the box 0.15, both with density 20 and no restitution,
			// and both collide only with ground, road, other truck and KULA category fixtures.
			CIRCLE_FIXTURE_DEF=PhysicsFactory.createFixtureDef(20, 0, .3f);
			CIRCLE_FIXTURE_DEF.filter.categoryBits=MainActivity.TRUCK;
			CIRCLE_FIXTURE_DEF.filter.maskBits=(short) (MainActivity.GROUND|MainActivity.ROAD|MainActivity.TRUCK|MainActivity.KULA);
			
			TRUCK_FIXTURE_DEF=PhysicsFactory.createFixtureDef(20, 0, .15f);
			TRUCK_FIXTURE_DEF.filter.categoryBits=MainActivity.TRUCK;
			TRUCK_FIXTURE_DEF.filter.maskBits=(short) (MainActivity.GROUND|MainActivity.ROAD|MainActivity.TRUCK|MainActivity.KULA);

			body=PhysicsFactory.createBoxBody(level.phisicsWorld, center.x, center.y, length, height, BodyDef.BodyType.DynamicBody, TRUCK_FIXTURE_DEF);
			// Bullet mode enables continuous collision detection for this body, reducing
			// tunnelling at speed.
			body.setBullet(true);
			
		level.attachChild(rectangle);
		connector=new PhysicsConnector(rectangle,body);
		level.phisicsWorld.registerPhysicsConnector(connector);
		
		
		
		 kolo1=new Sprite(center.x-length*.3f, center.y+height*.3f, radio, radio, SceneResourseManager.kolo, MainActivity.mainActivity.getVertexBufferObjectManager());
		 kolo1.setZIndex(0);
		 // Wheel positions mirror with isFlip: unflipped, this wheel sits 0.355*150 = 53.25 px
		 // left of the centre and 0.49*60 = 29.4 px further along y, while flipped it moves to the
		 // right side.
		 if(isFlip==false)
			 bodyKolo1=PhysicsFactory.createCircleBody(level.phisicsWorld, center.x-length*.355f, center.y+height*.49f, radio/2.4f, BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
		 else
			 bodyKolo1=PhysicsFactory.createCircleBody(level.phisicsWorld, center.x+length*.355f, center.y+height*.49f, radio/2.4f, BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
		bodyKolo1.setBullet(true);
		level.attachChild(kolo1);
		connectorKolo1=new PhysicsConnector(kolo1,bodyKolo1);
		level.phisicsWorld.registerPhysicsConnector(connectorKolo1);
		
		joint1=new RevoluteJointDef();
		// The joint anchor is the wheel's own centre, so the wheel spins about its axle relative
		// to the box.
		joint1.initialize(body, bodyKolo1, bodyKolo1.getWorldCenter());
		joint1.enableMotor=true;
		joint1.maxMotorTorque=90;
		if(isFlip==false)
			joint1.motorSpeed=0.f;
		else
			joint1.motorSpeed=-5;
		level.phisicsWorld.createJoint(joint1);
		
		
		 kolo2=new Sprite(center.x+length/2, center.y+(height-radio)/2, radio, radio, SceneResourseManager.kolo, MainActivity.mainActivity.getVertexBufferObjectManager());
		 kolo2.setZIndex(0);
		 if(isFlip==true)
			 bodyKolo2=PhysicsFactory.createCircleBody(level.phisicsWorld, center.x-length*.36f, center.y+height*.49f, radio/2.4f, BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
		 else
			 bodyKolo2=PhysicsFactory.createCircleBody(level.phisicsWorld, center.x+length*.37f, center.y+height*.49f, radio/2.4f, BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);

		bodyKolo2.setBullet(true);
		level.attachChild(kolo2);
		connectorKolo2=new PhysicsConnector(kolo2,bodyKolo2);
		level.phisicsWorld.registerPhysicsConnector(connectorKolo2);
		
		joint2=new RevoluteJointDef();
		joint2.initialize(body, bodyKolo2, bodyKolo2.getWorldCenter());
		joint2.enableMotor=true;
		if(isFlip==false)
			joint2.motorSpeed=5.f;
		else
			joint2.motorSpeed=0;
			joint2.maxMotorTorque=90;
		level.phisicsWorld.createJoint(joint2);
		
		level.trucks.add(this);

		
		
		
		// Bodies start inactive so the truck stays still until start(), and the centres copied
		// just after are the positions reset() restores.
		body.setActive(false);
		bodyKolo1.setActive(false);
		bodyKolo2.setActive(false);
		this.center.set(body.getWorldCenter());
		centerKolo1.set(bodyKolo1.getWorldCenter());
		centerKolo2.set(bodyKolo2.getWorldCenter());
		level.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
				
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// The sensor is tested in pixels; world centre is in metres.
				if(sensor.isIn(body.getWorldCenter().scl(PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT)))
				{
					// isEnd is never cleared here, so it latches until reset().
					isEnd=true;
				}
				
			}
		});
	}

	@Override
	public void start() {
		// Activating the bodies lets the simulation move them, and the motor speeds are then set
		// on the live joints reached through each wheel's joint list: 5 unflipped or -5 flipped,
		// so both wheels turn the same way.
		body.setActive(true);
		bodyKolo1.setActive(true);
		bodyKolo2.setActive(true);
		joint1.enableMotor=true;
		joint2.enableMotor=true;	
		for(JointEdge j:bodyKolo1.getJointList())
		{
			if(isFlip==false)
				((RevoluteJoint)j.joint).setMotorSpeed(5);
			else
				((RevoluteJoint)j.joint).setMotorSpeed(-5);
		}
		for(JointEdge j:bodyKolo2.getJointList())
		{
			if(isFlip==false)
			((RevoluteJoint)j.joint).setMotorSpeed(5);
			else
				((RevoluteJoint)j.joint).setMotorSpeed(-5);
		}

		
	}

	@Override
	public void reset() {
		// Motors are switched off, bodies deactivated and velocities zeroed before each
		// setTransform, so the truck returns upright at angle 0 to its saved centres with no
		// leftover motion.
		joint1.enableMotor=false;
		joint2.enableMotor=false;
		isEnd=false;
		
		body.setActive(false);
		bodyKolo1.setActive(false);
		bodyKolo2.setActive(false);
		
		
		body.setLinearVelocity(0, 0);
		body.setAngularVelocity(0);
		body.setTransform(center.x,center.y,  0);
		bodyKolo1.setLinearVelocity(0, 0);
		bodyKolo1.setAngularVelocity(0);
		bodyKolo1.setTransform(centerKolo1.x,centerKolo1.y,  0);
		bodyKolo2.setLinearVelocity(0, 0);
		bodyKolo2.setAngularVelocity(0);
		bodyKolo2.setTransform(centerKolo2.x,centerKolo2.y,  0);
	} 

	@Override
	public boolean getIsEnd() {
		return  isEnd;
	}

	@Override
	public boolean isBodyContacted(Contact pContact) {
		// True when either fixture of the contact belongs to the box or to either wheel.
		return isContacted(body, pContact)||isContacted(bodyKolo1, pContact)||isContacted(bodyKolo2, pContact);
	}
	private boolean isContacted(Body body,Contact contact) {
		return  contact.getFixtureA().getBody().equals(body)||contact.getFixtureB().getBody().equals(body);
	}

	@Override
	public void go(ContactImpulse impulse,Contact contact) {

					// Takes the largest normal impulse over the contact's points. For impulses 200
					// and 650 the maximum is 650, which exceeds 600 and sets both wheel motor
					// speeds to 0, so the truck stops driving and only coasts. Index 0 is read
					// before the loop, so a contact must report at least one point.
					float maxImpulse=impulse.getNormalImpulses()[0];
					for(int i=1;i<impulse.getCount();i++)
						maxImpulse=Math.max(impulse.getNormalImpulses()[i], maxImpulse);
					if(maxImpulse>600)
					{
						for(JointEdge j:bodyKolo1.getJointList())
							{
								((RevoluteJoint)j.joint).setMotorSpeed(0);
							}
						for(JointEdge j:bodyKolo2.getJointList())
							{
								((RevoluteJoint)j.joint).setMotorSpeed(0);
							}
					}
		
	}
}
