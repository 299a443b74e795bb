/*
 * Represents a beam placed between two Circle nodes: a rotated rectangle sprite plus a dynamic box
 * body, with road types using a heavier fixture and bullet collision. During simulation, Update()
 * measures load from the joint between the two nodes and from ball impacts passed in through go().
 * Any load above maxForce reddens the sprite and wears down tempRestance. Once that runs out, the
 * beam goes inactive, hides, and removes itself from its nodes' temporary sets, and updatePhysics
 * then destroys the joint and deactivates the body. save() and reset() bracket a simulation run,
 * and remove() refunds the cost.
 */
package com.SelriLin.demo.PhysicalEngin;

import com.SelriLin.demo.Contactable;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointEdge;

import engine.Calc;

import java.util.ArrayList;
import java.util.HashSet;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;

public class Squere implements Contactable{


    /*Graficzne*/
    Rectangle rectangle;
    /*Fizyczne*/
    public float x;
    public float y;
    float weig;

    Vector2 reaction = new Vector2();

    public Body body;
    FixtureDef SQUERE_FIXTURE_DEF;
    FixtureDef ROAD_FIXTURE_DEF;
    PhysicsConnector connector;
    float angle;
    public float force;
    public float kulaForce;
    public Vector2 centre = new Vector2();
    Level level;
    public ArrayList<Circle> circles = new ArrayList<Circle>();
    public Joint joint;
    public boolean isActive = true;
    public boolean isStable = true;
    public boolean isDestroy = false;
    public boolean isDestroyed = false;
    public boolean isDeActivate = false;
    public float color;
    public float grubosc;
    float lenght;
    public int cost;
    Level.ActiveButton type;

    public  HashSet<Joint> jointsToDestroy = new HashSet<Joint>();
    /**Typ budulca to np : drewno, plastik, kamień a wytrzymałość to wartość na jaka ilość siły kulki ma wytrzymać belka **/
    public Squere(Level level,Vector2 v1,Vector2 v2,float odlegosc,float lenght,short catergory,short mask,float grubosc,float restance,float maxForce,int index,int cost, Level.ActiveButton type){


        this.cost=cost;
        this.lenght=lenght;
        this.type = type;

        level.usemoney+=cost;

        color = 150f/255f;

        this.grubosc = grubosc;

        this.restance=restance;

        tempRestance =restance;

        this.maxForce = maxForce;



        // Works on copies so the caller's vectors are not modified by the set call below.
        Vector2 temp_v1 = new Vector2(v1.x,v1.y);
        Vector2 temp_v2 = new Vector2(v2.x,v2.y);

        this.level = level;



        double angle = Calc.getAngle(temp_v1,temp_v2);



        // The start point is replaced by Calc.getPoint(v1, v2, odlegosc), and the centre is taken
        // lenght/2 along from that new start.
        temp_v1.set(Calc.getPoint(temp_v1,temp_v2,odlegosc));

        centre = Calc.getPoint(temp_v1,temp_v2,lenght/2.0f);



        // The rectangle is centred on centre, grubosc wide and lenght tall, and then rotated by
        // the angle between the endpoints.
        rectangle  = new Rectangle(centre.x-grubosc/2f,centre.y-lenght/2f,grubosc,lenght,MainActivity.mainActivity.getVertexBufferObjectManager());

        rectangle.setZIndex(0);
        rectangle.setRotation((float)angle);

        rectangle.setColor(0.1f,0.1f,0.6f);


            /*Physics*/
        SQUERE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.01f,0,1);
        ROAD_FIXTURE_DEF = PhysicsFactory.createFixtureDef(2.7f,0,1);


        // Road types use the density 2.7 fixture and the other types the density 0.01 fixture.
        // Only the fixture in use gets the category and mask.
        if(type!=Level.ActiveButton.CONSTRUCT_ROAD) {
            SQUERE_FIXTURE_DEF.filter.categoryBits = catergory;
            SQUERE_FIXTURE_DEF.filter.maskBits = mask;
        }else{
            ROAD_FIXTURE_DEF.filter.categoryBits=catergory;
            ROAD_FIXTURE_DEF.filter.maskBits = mask;
        }

        level.attachChild(rectangle);

        x = centre.x;
        y = centre.y;

        // x and y become the top-left corner of the unrotated rectangle, which reset() uses to
        // restore the position.
        x=x-grubosc/2.0f;
        y=y-lenght/2.0f;




        level.addSquere(this);

    }

    public void updatePhysics()
    {

        if(body!=null) {

            // A broken beam has its body switched off and its joint destroyed once, because the
            // joint is nulled afterwards.
            if(!isActive){
                body.setActive(false);
                if(joint!=null){
                    level.phisicsWorld.destroyJoint(joint);
                }
                joint=null;
            }

            // While no joint is known, the code scans each node's joints for the one linking
            // circles[0] and circles[1] in either order. It needs at least two nodes in the list.
            if(joint==null&&isDestroy==false&&!isDestroyed) {
                for (Circle o : circles) {
                    for (JointEdge j : o.body.getJointList()) {

                        if (j.joint != null && j.joint.isActive() && circles.size() > 1 && circles.get(0) != null && circles.get(1) != null) {

                            if ((j.joint.getBodyA() == circles.get(1).body && j.joint.getBodyB() == circles.get(0).body) || (j.joint.getBodyB() == circles.get(1).body && j.joint.getBodyA() == circles.get(0).body)) {

                                joint = j.joint;
                            }
                        }
                    }
                }

            }
        }

    }


    float restance;
    float tempRestance;
    float maxForce;

    public void Update() {


        // Before the start, force is zero, so the sprite takes its plain grey value (150/255, or
        // 0.2 for roads) on all three channels.
        if(!level.isStart)
        {
                    force = 0;
                    rectangle.setColor(Math.min(1,color+Math.max(0,force-maxForce)*5),color,color);
        }









        if(level.isStart) {


            force = 0;

            if(isActive) {


                if(joint!=null){
                // The joint's reaction force with 0.016666668f (1/60) gives the structural load,
                // which is then scaled by 7000.
                if(force<joint.getReactionForce(0.016666668f).len()){
                    force = joint.getReactionForce(0.016666668f).len();
                 }
                }else{
                    force = 0;
                }


                force*=7000;

            }

            force+=kulaForce;

            // The red channel rises by 5 per unit of overload and is capped at 1. For NormalSquere
            // (maxForce 8), a force of 8.1 gives 150/255 + 0.5, which is about 1.09 and is clamped
            // to 1.
            rectangle.setColor(Math.min(1,color+Math.max(0,force-maxForce)*5),color,color);



            // For NormalSquere (resistance 120), a force of 20 wears off 12 per frame. That
            // reaches 0 after 10 frames, and the 11th overloaded frame breaks the beam.
            if (force > 0 && force > maxForce && level.isStart) {


                if (tempRestance > 0) {
                    tempRestance -= force-maxForce;
                } else {
                    isActive = false;
                }

            }
            // Impact force counts for one frame only. go() must refill it before the next Update.
            kulaForce=0;


            // isDeActivate ensures the hide and the removal from the nodes' temporary sets happen
            // only once per run.
            if(!isActive&&!isDeActivate){
                isDeActivate=true;
                rectangle.setVisible(false);
                for(Circle circle : circles) {
                    if(!circle.isStable()) {
                        circle.tempRemoveSquere(getItself());
                    }
                }
            }
        }

    }

    /**
     * Returns the beam itself, so code inside the anonymous Runnable in save() can reach it
     * instead of the Runnable.
     */
    private Squere getItself() {

      return this;

    }

    public void removeBody(){

        // Destroyed beams are skipped, so their body is neither unregistered nor destroyed again.
        if(!isDestroyed&&!isDestroy) {

            level.phisicsWorld.unregisterPhysicsConnector(connector);
            level.phisicsWorld.destroyBody(body);
            body = null;
            joint = null;
        }

    }
    public void createBody(){


        if(!isDestroyed&&!isDestroy) {

            if(type!=Level.ActiveButton.CONSTRUCT_ROAD)
                body = PhysicsFactory.createBoxBody(level.phisicsWorld, rectangle, BodyDef.BodyType.DynamicBody, SQUERE_FIXTURE_DEF);
            else
                body = PhysicsFactory.createBoxBody(level.phisicsWorld, rectangle, BodyDef.BodyType.DynamicBody, ROAD_FIXTURE_DEF);
            connector = new PhysicsConnector(rectangle, body);
            level.phisicsWorld.registerPhysicsConnector(connector);
            // Road bodies get bullet mode for continuous collision.
            if(type==Level.ActiveButton.CONSTRUCT_ROAD)
                body.setBullet(true);

        }

    }
    public void createJoint()
    {


        if(!isDestroyed&&!isDestroy) {
            // The circles list must hold at least two entries, or get(1) throws. The join itself
            // is delegated to AutoJoint.
            if(circles.get(0)!=null&&circles.get(1)!=null) {
                AutoJoint.join(level, circles.get(0), circles.get(1), this);
            }
        }


    }


    public void save()
    {
        MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {

                // Velocities are zeroed and the current rotation is stored, so reset() can put the
                // sprite back at this angle.
                getItself().body.setType(BodyDef.BodyType.DynamicBody);
                body.setActive(true);
                body.setLinearVelocity(0,0);
                body.setAngularVelocity(0);

                angle = rectangle.getRotation();
            }
        });
    }

    public void reset()
    {



        MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {

                force=0;
                // Restores full resistance and clears the break flags, so the next run starts with
                // an intact beam.
                tempRestance = restance;
                isActive=true;
                isStable=true;
                isDeActivate=false;


                rectangle.setVisible(true);
                rectangle.setIgnoreUpdate(false);

                removeBody();

                rectangle.setRotation(angle);
                rectangle.setPosition(x,y);
            }
        });

    }

    public Level.ActiveButton getType() {
        return type;
    }

    public void deActive() {


        // The removal from the nodes happens here, and the body and sprite changes are queued on
        // the update thread.
        for(Circle o : circles)
            o.tempRemoveSquere(getItself());

        MainActivity.mainActivity.getEngine().runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                body.setActive(false);
                rectangle.setVisible(false);
                rectangle.setIgnoreUpdate(true);
            }
        });

    }

    public void remove(){


        level.usemoney -= cost;

        for(Circle o : circles)
            o.removeSquere(this);

        circles.clear();

        // Unlike Circle.remove, the sprite is detached and disposed immediately.
        rectangle.detachSelf();
        if(!rectangle.isDisposed())
            rectangle.dispose();

        isDestroyed = true;

    }

    @Override
    public boolean isBodyContacted(Contact pContact) {
        return this.isContacted(this.body, pContact);
    }

    @Override
    public void go(ContactImpulse impulse, Contact contact) {



         // Only contacts with a KULA fixture count. For example, impulses [0.3, 1.2] give 2.4. A
         // second call in the same frame keeps the larger value.
         if((contact.getFixtureA().getFilterData().categoryBits==MainActivity.KULA||contact.getFixtureB().getFilterData().categoryBits==MainActivity.KULA)){

             kulaForce = Math.max(impulse.getNormalImpulses()[0] * 2,kulaForce);
             for(int i = 1; i< impulse.getCount(); i++){
                 kulaForce = Math.max(impulse.getNormalImpulses()[i] * 2,kulaForce);
             }


         }

    }

    /**
     * Contact matches when either fixture belongs to the given body.
     */
    private boolean isContacted(Body body, Contact contact) {
        return (contact.getFixtureA().getBody().equals(body) || contact.getFixtureB().getBody().equals(body));
    }

}
