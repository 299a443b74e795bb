/*
 * Builds a four-wheeled vehicle in the level's Box2D world and runs it through a start/reset
 * cycle. The constructor creates a box hull and four circle wheels joined to it by motorised
 * revolute joints, and links each body to a sprite. It then parks the hull as static and saves
 * every body's world centre so reset can put them back. start makes the hull dynamic and spins the
 * wheel motors, while reset zeroes motion, restores the saved poses and makes the hull static
 * again. Each update pushes the hull by the gravity-grid cell under it, a world contact listener
 * stops the motors on hard impacts, and an update handler raises isEnd once the end sensor
 * contains the hull.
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

public class Rocket extends Auto implements Updateable{
	

	/**
	 * Set by the update handler registered in the constructor when the end sensor contains the
	 * hull; only reset clears it.
	 */
	public boolean isEnd =false;
	/**
	 * Gravity-grid cell of the hull as whole-number indices, written by update and reset.
	 */
	Vector2 position= new Vector2();
	/**
	 * Saved wheel world centres in metres. reset puts each wheel back here with zero rotation; the
	 * constructor and start both refresh them.
	 */
	Vector2 centerKolo1 =  new Vector2();
	Vector2 centerKolo2 =  new Vector2();
	Vector2 centerKolo3 =  new Vector2();
	Vector2 centerKolo4 =  new Vector2();
	/**
	 * Saved hull world centre in metres, taken after the constructor rotates the hull; start and
	 * reset move the hull back here.
	 */
	Vector2 center =  new Vector2();
	/**
	 * Wheel sprite size and hull sprite/box size in pixels; angle is the hull's Box2D rotation in
	 * radians, reapplied by start and reset.
	 */
	float radio= 35f,
                        length=140,
                        height= 70,
                        angle;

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

    Sprite kolo3;
    public Body bodyKolo3;
    PhysicsConnector connectorKolo3;
    public RevoluteJointDef joint3;

    Sprite kolo2;
    public Body bodyKolo2;
    PhysicsConnector connectorKolo2;
    public RevoluteJointDef joint2;

    Sprite kolo4;
    public Body bodyKolo4;
    PhysicsConnector connectorKolo4;
    public RevoluteJointDef joint4;
	
	/**
	 * The center argument is in pixels and shadows the field of the same name, which later
	 * receives the hull centre in metres. The contact listener is set on the whole world, so
	 * anything else that sets one on the same world replaces it.
	 */
	public Rocket(Level level, Vector2 center, float angle,final EndSensor sensor, boolean isFlip)
	{
		this.angle=angle;
		this.level=level;
        this.isFlip=isFlip;
        level.uptetable.add(this);



        rectangle = new Sprite(
                center.x-length/2,center.y-height,
                length,height,
                SceneResourseManager.Rocket,
				MainActivity.mainActivity.getVertexBufferObjectManager());
        rectangle.setZIndex(0);
        rectangle.setFlippedHorizontal(isFlip);
        // createFixtureDef takes density, elasticity and friction, so the wheels are denser (60)
        // and grippier (0.9) than the hull (50, 0.6). Both belong to the TRUCK category and
        // collide with GROUND, ROAD, KULA and other TRUCK fixtures.
        CIRCLE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(60, 0, 0.9f);
        CIRCLE_FIXTURE_DEF.filter.categoryBits = MainActivity.TRUCK;
        CIRCLE_FIXTURE_DEF.filter.maskBits = (short) (MainActivity.GROUND
                | MainActivity.ROAD|MainActivity.TRUCK |MainActivity.KULA);

        TRUCK_FIXTURE_DEF = PhysicsFactory.createFixtureDef(50, 0, 0.6f);
        TRUCK_FIXTURE_DEF.filter.categoryBits = MainActivity.TRUCK;
        TRUCK_FIXTURE_DEF.filter.maskBits = (short) (MainActivity.GROUND
                | MainActivity.ROAD|MainActivity.TRUCK |MainActivity.KULA);

        // Positions go in as pixels and the factory converts them to metres. The scl in
        // onUpdate converts back at the same 32 px per metre.
        body = PhysicsFactory.createBoxBody(level.phisicsWorld, center.x,center.y,length,height, BodyDef.BodyType.DynamicBody, TRUCK_FIXTURE_DEF);
        // Bullet mode gives the hull continuous collision detection against other dynamic bodies,
        // so a fast hull does not pass through them between steps.
        body.setBullet(true);

        level.attachChild(rectangle);
        connector = new PhysicsConnector(rectangle, body);
        level.phisicsWorld.registerPhysicsConnector(connector);

        kolo1= new Sprite(
                center.x-length*0.3f  ,center.y+height*0.3f,
                radio,radio,
                SceneResourseManager.kolo2,
                MainActivity.mainActivity.getVertexBufferObjectManager());
        kolo1.setZIndex(-1);

        // Wheel radius is 35 / 2.4 ≈ 14.6 px. Wheels sit at x − 0.355 × 140 = x − 49.7 px or x +
        // 0.33 × 140 = x + 46.2 px, and at y ± 0.49 × 70 = ±34.3 px, so wheels 1 and 2 share the
        // +y side and wheels 3 and 4 the −y side.
        bodyKolo1 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x-length*0.355f ,center.y+height*0.49f, radio/2.4f , BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
        level.attachChild(kolo1);

        connectorKolo1 = new PhysicsConnector(kolo1, bodyKolo1);
        level.phisicsWorld.registerPhysicsConnector(connectorKolo1);

        joint1= new RevoluteJointDef();
        // Anchoring at the wheel's own centre makes it spin about its axle. With speed 0 and up to
        // 500 torque, the motor holds the wheel against the hull until start sets a speed.
        joint1.initialize(body,bodyKolo1,bodyKolo1.getWorldCenter());
        joint1.enableMotor =true;
        joint1.maxMotorTorque =500;
        joint1.motorSpeed =0;
        level.phisicsWorld.createJoint(joint1);

        kolo3= new Sprite(
                center.x-length*0.3f  ,center.y-height*0.3f,
                radio,radio,
                SceneResourseManager.kolo2,
                MainActivity.mainActivity.getVertexBufferObjectManager());
        kolo3.setZIndex(-1);

        bodyKolo3 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x-length*0.355f ,center.y-height*0.49f, radio/2.4f , BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
        level.attachChild(kolo3);

        connectorKolo3 = new PhysicsConnector(kolo3, bodyKolo3);
        level.phisicsWorld.registerPhysicsConnector(connectorKolo3);

        joint3= new RevoluteJointDef();
        joint3.initialize(body,bodyKolo3,bodyKolo3.getWorldCenter());
        joint3.enableMotor =true;
        joint3.maxMotorTorque =500;
        joint3.motorSpeed =0;
        level.phisicsWorld.createJoint(joint3);



        kolo2= new Sprite(
                center.x+length/2  ,center.y+(height-radio)/2,
                radio,radio,
                SceneResourseManager.kolo2,
                MainActivity.mainActivity.getVertexBufferObjectManager());
        kolo2.setZIndex(-1);


        bodyKolo2 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x+length*0.33f ,center.y+height*0.49f, radio/2.4f , BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
        bodyKolo2.setBullet(true);
		level.attachChild(kolo2);

        connectorKolo2 = new PhysicsConnector(kolo2, bodyKolo2);
        level.phisicsWorld.registerPhysicsConnector(connectorKolo2);

        joint2= new RevoluteJointDef();
        joint2.initialize(body,bodyKolo2,bodyKolo2.getWorldCenter());
        joint2.enableMotor =true;
        joint2.motorSpeed =0;
        joint2.maxMotorTorque =500;
        level.phisicsWorld.createJoint(joint2);



        kolo4 = new Sprite(
                center.x+length/2  ,center.y-(height-radio)/2,
                radio,radio,
                SceneResourseManager.kolo2,
                MainActivity.mainActivity.getVertexBufferObjectManager());
        kolo4.setZIndex(-1);


        bodyKolo4 = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x+length*0.33f ,center.y-height*0.49f, radio/2.4f , BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);
        bodyKolo4.setBullet(true);
        level.attachChild(kolo4);

        connectorKolo4 = new PhysicsConnector(kolo4, bodyKolo4);
        level.phisicsWorld.registerPhysicsConnector(connectorKolo4);

        joint4= new RevoluteJointDef();
        joint4.initialize(body,bodyKolo4,bodyKolo4.getWorldCenter());
        joint4.enableMotor =true;
        joint4.motorSpeed =0;
        joint4.maxMotorTorque =500;
        level.phisicsWorld.createJoint(joint4);



        level.trucks.add(this);

	
		// The hull stays static until start, and its dynamic wheels are held by their joints to
		// the fixed hull. setTransform rotates only the hull about its centre, so the wheel
		// centres saved below are their positions before any world step.
		body.setType(BodyDef.BodyType.StaticBody);
		body.setTransform(body.getWorldCenter().x, body.getWorldCenter().y, angle);
		
		// Uses this.center, not the pixel parameter, so it holds the rotated hull's centre in
		// metres.
		this.center.set(body.getWorldCenter());
        centerKolo1.set(bodyKolo1.getWorldCenter());
        centerKolo2.set(bodyKolo2.getWorldCenter());
        centerKolo3.set(bodyKolo3.getWorldCenter());
        centerKolo4.set(bodyKolo4.getWorldCenter());
		
		

        level.phisicsWorld.setContactListener(new ContactListener()
        {
            float maxImpulse;
            public void beginContact(Contact contact)
            {

            }

            public void endContact(Contact contact)
            {

            }

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {

            }

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {

                // Takes the largest normal impulse over the contact's points.
                maxImpulse = impulse.getNormalImpulses()[0];
                for (int i = 1; i < impulse.getCount(); i++) {
                    maxImpulse = Math.max(impulse.getNormalImpulses()[i], maxImpulse);
                }

                // Only contacts touching the hull, wheel 1 or wheel 2 are tested. Above 2000,
                // every joint in each wheel's joint list gets motor speed 0, which brakes all four
                // wheels until start sets speeds again.
                if(isBodyContacted(body,contact) || isBodyContacted(bodyKolo1,contact) || isBodyContacted(bodyKolo2,contact)) {
                    Log.d("impulse", String.valueOf(maxImpulse));
                    if(maxImpulse>2000)
                    {
                        for(JointEdge j: bodyKolo1.getJointList())
                        {
                            ((RevoluteJoint) j.joint).setMotorSpeed(0);
                        }
                        for(JointEdge j: bodyKolo2.getJointList())
                        {
                            ((RevoluteJoint) j.joint).setMotorSpeed(0);
                        }
                        for(JointEdge j: bodyKolo3.getJointList())
                        {
                            ((RevoluteJoint) j.joint).setMotorSpeed(0);
                        }
                        for(JointEdge j: bodyKolo4.getJointList())
                        {
                            ((RevoluteJoint) j.joint).setMotorSpeed(0);
                        }
                    }
                }

            }

        });




        level.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() {

            }

            @Override
            public void onUpdate(float pSecondsElapsed) {
                // The hull centre is scaled from metres to pixels (× 32) before the sensor test.
                // Once set, isEnd stays true until reset.
                if (sensor.isIn(body.getWorldCenter().scl(PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT))) {
                    isEnd = true;
                }
            }
        });
	}
	
	



    /**
     * Checks both fixtures of the contact, so the order in which Box2D assigns A and B does not
     * matter.
     */
    public boolean isBodyContacted(Body pBody, Contact pContact) {
        return (pContact.getFixtureA().getBody().equals(pBody) || pContact.getFixtureB().getBody().equals(pBody));

    }


    @Override
    public void start()
    {
        centerKolo1.set(bodyKolo1.getWorldCenter());
        centerKolo2.set(bodyKolo2.getWorldCenter());
        centerKolo3.set(bodyKolo3.getWorldCenter());
        centerKolo4.set(bodyKolo4.getWorldCenter());


        body.setType(BodyDef.BodyType.DynamicBody);

        bodyKolo1.setActive(true);
        bodyKolo2.setActive(true);
        bodyKolo3.setActive(true);
        bodyKolo4.setActive(true);

        joint1.enableMotor =true;
        joint2.enableMotor =true;
        joint3.enableMotor =true;
        joint4.enableMotor =true;

        // Wheels 1 and 2 on the +y side turn at +2 rad/s and wheels 3 and 4 on the −y side at −2,
        // so the two sides spin opposite ways; isFlip swaps every sign.
        for(JointEdge j: bodyKolo1.getJointList())
        {
            if (!isFlip) {
                ((RevoluteJoint) j.joint).setMotorSpeed(2);
            }
            else
            {
                ((RevoluteJoint) j.joint).setMotorSpeed(-2);
            }
        }
        for(JointEdge j: bodyKolo4.getJointList())
        {
            if (!isFlip) {
                ((RevoluteJoint) j.joint).setMotorSpeed(-2);
            }
            else
            {
                ((RevoluteJoint) j.joint).setMotorSpeed(2);
            }
        }
        for(JointEdge j: bodyKolo2.getJointList())
        {
            if (!isFlip) {
                ((RevoluteJoint) j.joint).setMotorSpeed(2);
            }
            else
            {
                ((RevoluteJoint) j.joint).setMotorSpeed(-2);
            }
        }
        for(JointEdge j: bodyKolo3.getJointList())
        {
            if (!isFlip) {
                ((RevoluteJoint) j.joint).setMotorSpeed(-2);
            }
            else
            {
                ((RevoluteJoint) j.joint).setMotorSpeed(2);
            }
        }


        // Clears any velocity the hull picked up and puts it back at the saved centre and angle
        // after it has become dynamic.
        body.setLinearVelocity(0,0);
        body.setAngularVelocity(0);
        body.setTransform(center.x, center.y, angle);

    }

    @Override
    public void reset() {
        // Same cell formula as update, but it uses the saved centre instead of the live hull, so
        // position names the start cell after a reset.
        position.set(  (float) Math.floor(center.x * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT / level.gravitySpacing + level.gravity.length / 2),
                (float) Math.floor(center.y * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT / level.gravitySpacing + level.gravity[0].length / 2));


        joint1.enableMotor =false;
        joint2.enableMotor =false;
        joint3.enableMotor =false;
        joint4.enableMotor =false;

        isEnd =false;

        // Each wheel gets zero velocity and returns to its saved centre at rotation 0. The hull is
        // placed last at its saved pose, then made static so it stays there until the next start.
        bodyKolo1.setLinearVelocity(0,0);
        bodyKolo1.setAngularVelocity(0);
        bodyKolo1.setTransform(centerKolo1.x, centerKolo1.y, 0);
        bodyKolo2.setLinearVelocity(0,0);
        bodyKolo2.setAngularVelocity(0);
        bodyKolo2.setTransform(centerKolo2.x, centerKolo2.y, 0);
        bodyKolo3.setLinearVelocity(0,0);
        bodyKolo3.setAngularVelocity(0);
        bodyKolo3.setTransform(centerKolo3.x, centerKolo3.y, 0);
        bodyKolo4.setLinearVelocity(0,0);
        bodyKolo4.setAngularVelocity(0);
        bodyKolo4.setTransform(centerKolo4.x, centerKolo4.y, 0);
        body.setLinearVelocity(0,0);
        body.setAngularVelocity(0);
        body.setTransform(center.x, center.y, angle);

        body.setType(BodyDef.BodyType.StaticBody);

        // Zero motor speed holds each wheel fixed against the hull, the same state as after
        // construction.
        for(JointEdge j: bodyKolo1.getJointList())
        {
            ((RevoluteJoint) j.joint).setMotorSpeed(0);
        }
        for(JointEdge j: bodyKolo2.getJointList())
        {
            ((RevoluteJoint) j.joint).setMotorSpeed(0);
        }
        for(JointEdge j: bodyKolo3.getJointList())
        {
            ((RevoluteJoint) j.joint).setMotorSpeed(0);
        }
        for(JointEdge j: bodyKolo4.getJointList())
        {
            ((RevoluteJoint) j.joint).setMotorSpeed(0);
        }
    }

    @Override
    public boolean getIsEnd() {
        return isEnd;
    }

    /**
     * While the level is started, each call adds the gravity vector of the hull's cell to the
     * hull's linear velocity, so the push builds up with every call.
     */
    public void update()
    {
        if(level.isStart) {
            // Metres x 32 gives pixels, / gravitySpacing gives cells, and adding half the grid puts
            // the world origin at the middle cell. For x = 10 m, gravitySpacing = 16 and length =
            // 40, floor(20 + 20) = 40.
            position.set((float) Math.floor(body.getWorldCenter().x * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT / level.gravitySpacing + level.gravity.length / 2),
                    (float) Math.floor(body.getWorldCenter().y * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT / level.gravitySpacing + level.gravity[0].length / 2));


            Log.d("gravity", position.x + "," + position.y);

            // Both indices are checked before indexing, because a hull outside the grid gives
            // negative or too-large cells; in that case nothing is added.
            if(0<=position.x && position.x<level.gravity.length && 0<=position.y && position.y<level.gravity[0].length) {


                Log.d("update",level.gravity[(int) position.x][(int) position.y].toString());
                body.setLinearVelocity((body.getLinearVelocity().x + level.gravity[(int) position.x][(int) position.y].x), (body.getLinearVelocity().y + level.gravity[(int) position.x][(int) position.y].y));

            }

        }
    }

    @Override
    public boolean isBodyContacted(Contact pContact) {
        return false;
    }

    @Override
    public void go(ContactImpulse impulse,Contact contact){
        return;
    }
}
