/*
 * Represents one joint node of a structure: a sprite plus a Box2D circle body that collides only
 * with the ground, and a second sensor body that copies the first every frame. Building a node
 * adds its cost to level.usemoney and registers it with the level, and remove() takes the cost
 * back off. createBody() and save() prepare it for simulation, and reset() deletes its bodies and
 * puts the sprite back at its build position. Each Update() keeps body2 aligned with body, then
 * runs the editing branch or the simulation branch depending on level.isStart.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.JointEdge;

import engine.SceneResourseManager;

import java.util.HashSet;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;

public class Circle  {



    /*Graficzne*/
    public Vector2 center;
    public Sprite rectangle;
    /*Fizyczne*/
    public Body body;
    /**
     * Kinematic sensor body created at the same spot as body. The joints attached to it are read
     * in whenIsStart, and Update keeps it following body.
     */
    public Body body2;
    FixtureDef CIRCLE_FIXTURE_DEF;
    FixtureDef CIRCLE2_FIXTURE_DEF;
    PhysicsConnector connector;

    private Vector2 position = new Vector2(0,0);
    public float force = 0;
    float x;
    float y;
    public boolean isStableDestroy = false;
    public boolean isActive = true;
    float color = 0;
    float circleRadius = 6;
    public boolean isDestroy = false;
    public boolean isDestroyed = false;
    /**
     * squers is the set of beams built on this node. tempSquers is copied from it in save() and
     * shrinks as beams break during simulation, so squers still holds the built set when the level
     * is reset.
     */
    public  HashSet<Squere> squers = new HashSet<Squere>();
    public  HashSet<Squere> tempSquers = new HashSet<Squere>();

    Level level;
    int cost;
    public Circle(Level level,Vector2 center,int cost){


        this.cost=cost;
        this.level = level;

        // Charged here and refunded in remove(), so usemoney always reflects the nodes that
        // currently exist.
        level.usemoney+=cost;

        this.center = center;
        level.circles.add(this);

        rectangle = new Sprite(center.x - circleRadius,
                center.y - circleRadius,
                circleRadius * 2, circleRadius * 2,
                SceneResourseManager.circle,
                MainActivity.mainActivity.getVertexBufferObjectManager());
        rectangle.setColor(0.8f, 0, 0);
        rectangle.setZIndex(8);


        // The main fixture has density 3 and collides only with GROUND. body2's fixture is a
        // sensor whose category and mask are both NOTHING, so it takes part in no contacts.
        CIRCLE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(3, 0, 1);
        CIRCLE2_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0, 0, 1);
        CIRCLE_FIXTURE_DEF.filter.categoryBits = MainActivity.SQUERE;
        CIRCLE_FIXTURE_DEF.filter.maskBits = MainActivity.GROUND;

        CIRCLE2_FIXTURE_DEF.filter.categoryBits = MainActivity.NOTHING;
        CIRCLE2_FIXTURE_DEF.filter.maskBits = MainActivity.NOTHING;
        CIRCLE2_FIXTURE_DEF.isSensor = true;


        level.attachChild(rectangle);

        // These are the build-time centre. createBody spawns bodies here and reset moves the
        // sprite back to this point.
        x = center.x;
        y = center.y;



        level.addCircle(this);

    }

    /**
     * Only in cosmic levels. This maps the world center to a cell of level.gravity and adds that
     * cell's vector to the velocity. For example, x 2 gives 2*32 = 64; with gravitySpacing 16 that
     * is 4, and with a grid 20 wide it becomes cell 4 + 10 = 14.
     */
    public void updatePhysics()
    {

        if (!isStable()) {

            if (body != null && isActive && level.isCosmic && !isStable()) {

                position.set(


                        (float) Math.floor(body.getWorldCenter().x * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT / level.gravitySpacing + level.gravity.length / 2),
                        (float) Math.floor(body.getWorldCenter().y * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT / level.gravitySpacing + level.gravity[0].length / 2)
                );

                // The lower bounds are strict, so index 0 on either axis counts as outside the
                // grid and adds no gravity.
                if (0 < position.x && position.x < level.gravity.length && 0 < position.y && position.y < level.gravity[0].length) {
                    body.setLinearVelocity(body.getLinearVelocity().x + level.gravity[(int) position.x][(int) position.y].x, body.getLinearVelocity().y + level.gravity[(int) position.x][(int) position.y].y);
                }
            }

            if (!isActive && body.isActive() && !isStable()) {
                if (body != null) {
                    body.setActive(false);
                }
            }
        }
    }

    float angle;
    protected void whenIsStart(){


            // When every beam on this node has broken (tempSquers is empty), the node is hidden
            // and its bodies are switched off, unless the level is backing out, the node is
            // stable, or a removal is in progress.
            if (tempSquers.size() == 0 && !level.isBacking && !isStable() && !MainActivity.mainActivity.isRemove) {

                deActive();

            }



            // The reaction of each active joint on body2, taken with 0.016666668f (1/60), is
            // applied to body as an impulse at its centre. This is how the beams pull the
            // colliding node.
            for (JointEdge j : body2.getJointList()) {

                if (j.joint != null && j.joint.isActive()) {
                    body.applyLinearImpulse(j.joint.getReactionForce(0.016666668f), body.getWorldCenter(), true);
                }

            }



            if (!isActive && body.isActive() && !isStable()) {
                deActive();
            }


    }
    protected void whenIsNotStart(){


        isActive = true;
        rectangle.setIgnoreUpdate(false);
        rectangle.setVisible(true);

        // A stable-destroy flag spreads to every attached beam and to the node itself. That makes
        // createBody skip them all.
        if (isStableDestroy) {
            for (Squere sqr : squers)
                sqr.isDestroy = true;
            isDestroy = true;
        }

        // While editing, a non-stable node left with no beams removes itself and refunds its cost
        // on the next frame.
        if (squers.size() == 0 && !isStable() && !MainActivity.mainActivity.isRemove) {
            remove();
        }


    }

    float xDif;
    float yDif;
    public void Update() {

        force = 0;

        if(body!=null&&body2!=null) {
            // The velocity is the position gap plus body's own velocity. For example, body at
            // (5,3) moving (1,0) and body2 at (4.5,3) gives (1.5,0).
            xDif = body.getWorldCenter().x - body2.getWorldCenter().x+body.getLinearVelocity().x;
            yDif = body.getWorldCenter().y - body2.getWorldCenter().y+body.getLinearVelocity().y;
            body2.setLinearVelocity(xDif, yDif);
            body2.setAngularVelocity((body.getAngle() - body2.getAngle())*4);
            // After setting the velocities, the transform is also snapped straight onto body, so
            // the two never drift apart between steps.
            body2.setTransform(body.getWorldCenter(), body.getAngle());
        }

        //co robi podczas nie uruchomienia fizyki
        if(!level.isStart) {
            whenIsNotStart();
        }else{
            whenIsStart();
        }




    }


    public void removeBody(){
        // The connector is unregistered before the bodies are destroyed so the sprite stops
        // reading them. The fields are nulled so the null checks in Update and deActive skip the
        // node afterwards.
        level.phisicsWorld.unregisterPhysicsConnector(connector);
        level.phisicsWorld.destroyBody(body);
        level.phisicsWorld.destroyBody(body2);

        body = null;
        body2 = null;



    }
    public void createBody(){


        if (!isDestroyed&&!isDestroy) {

            // Stable nodes get a static body and all other nodes a dynamic one. A destroyed node
            // gets no bodies, so body stays null.
            if (!isStable()) {
                body = PhysicsFactory.createCircleBody(level.phisicsWorld, x,
                        y,
                        circleRadius, BodyDef.BodyType.DynamicBody, CIRCLE_FIXTURE_DEF);

            } else {
                body = PhysicsFactory.createCircleBody(level.phisicsWorld, x,
                        y,
                        circleRadius, BodyDef.BodyType.StaticBody, CIRCLE_FIXTURE_DEF);
            }

            body2 = PhysicsFactory.createCircleBody(level.phisicsWorld, x,
                    y,
                    circleRadius, BodyDef.BodyType.KinematicBody, CIRCLE2_FIXTURE_DEF);


            connector = new PhysicsConnector(rectangle, body);
            level.phisicsWorld.registerPhysicsConnector(connector);
        }

    }
    public  void tempRemoveSquere(final Squere sqr){

        // The removal is queued on the engine's update thread rather than applied immediately.
        MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                tempSquers.remove(sqr);
            }
        });

    }
    public void removeSquere(Squere sqr){

            squers.remove(sqr);

    }
    public boolean isStable()
    {
        return false;
    }
    public void save()
    {
        MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                if(!isStable())
                body.setType(BodyDef.BodyType.DynamicBody);

                body.setActive(true);
                body2.setActive(true);
                rectangle.setIgnoreUpdate(false);
                // Refreshes the simulation copy of the beam set from the built set.
                tempSquers.clear();
                tempSquers.addAll(squers);
            }
        });
    }
    public void reset()
    {
        MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                // The body is made static and both bodies are deactivated before removeBody
                // destroys them. The sprite then goes back to its top-left build position (centre
                // minus radius).
                body.setType(BodyDef.BodyType.StaticBody);
                isActive = true;
                rectangle.setIgnoreUpdate(false);
                rectangle.setVisible(true);

                body.setActive(false);
                body2.setActive(false);
                removeBody();
                rectangle.setRotation(angle);
                rectangle.setPosition(x - circleRadius, y - circleRadius);
            }
        });
    }

    public void deActive() {



        MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {


                // These null checks let deActive run after removeBody has already cleared the
                // fields.
                if (body != null)
                    body.setActive(false);

                if (body2 != null) {
                    body2.setActive(false);
                    body2.setLinearVelocity(0, 0);
                }
                rectangle.setVisible(false);
                rectangle.setIgnoreUpdate(true);

            }

        });

    }
    public void remove(){

        // Refunds the charge made in the constructor. The sprite is detached and disposed later,
        // on the update thread.
        level.usemoney -= cost;

        squers.clear();
        MainActivity.mainActivity.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                rectangle.detachSelf();
                if (!rectangle.isDisposed())
                    rectangle.dispose();
            }
        });
        // Setting this makes createBody do nothing for the node from now on.
        isDestroyed = true;

    }

}
