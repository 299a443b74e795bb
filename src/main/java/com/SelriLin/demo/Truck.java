/*
 * Builds a physics truck from one box body and two circular wheel bodies, joined by motorised
 * revolute joints. Each body is tied to a sprite through a PhysicsConnector, so the sprites follow
 * the bodies. The bodies start inactive with their spawn centres saved; start() wakes them and
 * drives the wheels, while reset() puts everything back and freezes it again. An update handler
 * sets isEnd once the hull's centre enters the end sensor, and go() stops the wheel motors when a
 * contact impulse exceeds 6000. isFlip mirrors the sprite, the wheel placement and the drive
 * direction.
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

public class Truck extends Auto {

    public boolean isEnd = false;
    Vector2 centerKolo1 = new Vector2();
    Vector2 centerKolo2 = new Vector2();
    Vector2 center = new Vector2();
    /**
     * This value is used as the wheel sprite size and, divided by 2.4, as the wheel collision
     * radius of about 12.9 pixels.
     */
    float radio = 31;

    float length = 150;

    float height = 60;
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


    public Truck (Level level, Vector2 center, EndSensor sensor,boolean isFlip) {
        this.level = level;
        this.isFlip = isFlip;
        // The start position set here is overridden by the PhysicsConnector, which keeps the
        // sprite on the body.
        rectangle = new Sprite(center.x - length / 2, center.y - height, length, height, SceneResourseManager.Auto, MainActivity.mainActivity.getVertexBufferObjectManager()); // movable
        rectangle.setZIndex(0);
        rectangle.setFlippedHorizontal(isFlip);

        // Wheels use density 75, no bounce and friction 0.3, while the hull below uses density 60
        // and friction 0.15.
        CIRCLE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(75, 0, 0.3f);
        CIRCLE_FIXTURE_DEF.filter.categoryBits = MainActivity.TRUCK;
        // Truck parts collide with ground, road, other truck parts and KULA objects.
        CIRCLE_FIXTURE_DEF.filter.maskBits = (short) (MainActivity.GROUND | MainActivity.ROAD | MainActivity.TRUCK | MainActivity.KULA);

        TRUCK_FIXTURE_DEF = PhysicsFactory.createFixtureDef(60, 0, 0.15f);
        TRUCK_FIXTURE_DEF.filter.categoryBits = MainActivity.TRUCK ;
        TRUCK_FIXTURE_DEF.filter.maskBits = (short) (MainActivity.GROUND | MainActivity.ROAD | MainActivity.TRUCK | MainActivity.KULA);

        body = PhysicsFactory.createBoxBody(level.phisicsWorld, center.x, center.y, length, height, BodyDef.BodyType.DynamicBody, TRUCK_FIXTURE_DEF);
        // Bullet mode gives continuous collision, so fast parts do not pass through thin terrain.
        body.setBullet(true);
        level.attachChild(rectangle);
        connector = new PhysicsConnector(rectangle, body);
        level.phisicsWorld.registerPhysicsConnector(connector);

        kolo1 = new Sprite(center.x - length * 0.3f, center.y + height * 0.3f, radio, radio, SceneResourseManager.kolo, MainActivity.mainActivity.getVertexBufferObjectManager()); // movable
        kolo1.setZIndex(0);

        if(!isFlip) {
            // The first wheel sits 0.355 × 150 = 53.25 pixels left of centre and 0.49 × 60 = 29.4
            // pixels off it vertically; flipping moves it to the right side instead.
            bodyKolo1 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x - length * 0.355f, center.y + height * 0.49f, radio / 2.4f, BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF); // movable
        } else {
            bodyKolo1 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x + length * 0.355f, center.y + height * 0.49f, radio / 2.4f, BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF); // movable
        }
        bodyKolo1.setBullet(true);
        level.attachChild(kolo1);
        connectorKolo1 = new PhysicsConnector(kolo1, bodyKolo1);
        level.phisicsWorld.registerPhysicsConnector(connectorKolo1);

        joint1 = new RevoluteJointDef();
        // The joint is anchored at the wheel's centre, so the wheel spins about its own axle.
        joint1.initialize(body, bodyKolo1, bodyKolo1.getWorldCenter());
        joint1.enableMotor = true;
        joint1.maxMotorTorque = 90;
        if(!isFlip) {
            joint1.motorSpeed = 0;
        } else {
            joint1.motorSpeed = -5;
        }

        // The motor settings are copied from the definition when the joint is created; start()
        // later changes the speeds on the created joints themselves.
        level.phisicsWorld.createJoint(joint1);

        kolo2 = new Sprite(center.x + length/2, center.y + (height - radio)/2, radio, radio, SceneResourseManager.kolo, MainActivity.mainActivity.getVertexBufferObjectManager()); // movable
        kolo2.setZIndex(0);
        if(isFlip) {
            // The second wheel mirrors the first, sitting 54 pixels left of centre when flipped
            // and 55.5 pixels right otherwise.
            bodyKolo2 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x - length * 0.36f, center.y + height * 0.49f, radio / 2.4f, BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF); // movable
        } else {
            bodyKolo2 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x + length * 0.37f, center.y + height * 0.49f, radio / 2.4f, BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF); // movable
        }
        bodyKolo2.setBullet(true);
        level.attachChild(kolo2);
        connectorKolo2 = new PhysicsConnector(kolo2, bodyKolo2);
        level.phisicsWorld.registerPhysicsConnector(connectorKolo2);

        joint2 = new RevoluteJointDef();
        joint2.initialize(body, bodyKolo2, bodyKolo2.getWorldCenter());
        joint2.enableMotor = true;
        if(!isFlip) {
            joint2.motorSpeed = 5;
        } else {
            joint2.motorSpeed = 0;
        }
        joint2.maxMotorTorque = 90;
        level.phisicsWorld.createJoint(joint2);

        level.trucks.add(this);

        // The bodies stay frozen until start(), so the truck neither falls nor drives while the
        // level is being set up.
        body.setActive(false);
        bodyKolo1.setActive(false);
        bodyKolo2.setActive(false);

        // These centres are saved in Box2D meters, which is what setTransform in reset() takes.
        this.center.set(body.getWorldCenter());
        centerKolo1.set(bodyKolo1.getWorldCenter());
        centerKolo2.set(bodyKolo2.getWorldCenter());

        level.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                // body center is in meters, the sensor works in pixels
                if (sensor.isIn(body.getWorldCenter().scl(PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT))) {
                    // The flag stays true until reset() clears it.
                    isEnd = true;
                }

            }

            public void reset() {
            }
        });
    }

    public void start() {
        body.setActive(true);
        bodyKolo1.setActive(true);
        bodyKolo2.setActive(true);
        joint1.enableMotor = true;
        joint2.enableMotor = true;
        // This sets the speed on each joint attached to the wheel: 5 normally, or -5 when flipped.
        for(JointEdge j :  bodyKolo1.getJointList()){
            if(!isFlip) {
                ((RevoluteJoint) j.joint).setMotorSpeed(5f);
            } else {
                ((RevoluteJoint) j.joint).setMotorSpeed(-5f);
            }
        }
        for(JointEdge j :  bodyKolo2.getJointList()){
            if(!isFlip) {
                ((RevoluteJoint) j.joint).setMotorSpeed(5f);
            } else {
                ((RevoluteJoint) j.joint).setMotorSpeed(-5f);
            }
        }
    }

    public void reset() {
        joint1.enableMotor = false;
        joint2.enableMotor = false;
        isEnd = false;
        body.setLinearVelocity(0,0);
        body.setAngularVelocity(0);
        // Each body goes back to its saved centre with zero rotation and zero velocity before all
        // three are frozen again.
        body.setTransform(center.x, center.y, 0);
        bodyKolo1.setLinearVelocity(0, 0);
        bodyKolo1.setAngularVelocity(0);
        bodyKolo1.setTransform(centerKolo1.x, centerKolo1.y, 0);
        bodyKolo2.setLinearVelocity(0, 0);
        bodyKolo2.setAngularVelocity(0);
        bodyKolo2.setTransform(centerKolo2.x, centerKolo2.y, 0);

        body.setActive(false);
        bodyKolo1.setActive(false);
        bodyKolo2 .setActive(false);
    }

    public boolean getIsEnd()
    {
        return isEnd;
    }

    public boolean isBodyContacted(Contact pContact) {
        // Returns true when the contact touches the hull or either wheel.
        return isContacted(body, pContact) || isContacted(bodyKolo1, pContact) || isContacted(bodyKolo2, pContact);}

    @Override
    public void go(ContactImpulse impulse, Contact contact) {
        // Takes the largest normal impulse over the contact's points. With impulses of 4000 and
        // 7000, the maximum of 7000 passes the 6000 limit and both wheel motors are set to speed
        // 0.
        float maxImpulse = impulse.getNormalImpulses()[0];
        for( int i = 1; i < impulse.getCount(); i++) {
            maxImpulse = Math.max(impulse.getNormalImpulses()[i], maxImpulse);
        }
        if(maxImpulse > 6000) {
            for(JointEdge j :  bodyKolo1.getJointList()){
                ((RevoluteJoint) j.joint).setMotorSpeed(0f);
            }
            for(JointEdge j :  bodyKolo2.getJointList()){
                ((RevoluteJoint) j.joint).setMotorSpeed(0f);
            }
            return;
        }
    }

    private boolean isContacted(Body body, Contact contact ) {
        // Both fixtures are checked because Box2D does not fix which body is A and which is B.
        return contact.getFixtureA().getBody().equals(body) || contact.getFixtureB().getBody().equals(body);
    }
}
