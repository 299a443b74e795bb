/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

import org.andengine.engine.handler.IUpdateHandler;

/** A Box2D world stepped by the engine's updates; its connectors move the shapes after each update. */
public class PhysicsWorld implements IUpdateHandler {
	/**
	 * Steps a Box2D world from each engine update, then moves each registered shape onto its body.
	 */
	protected static final int VELOCITY_ITERATIONS = 8, POSITION_ITERATIONS = 8;

	protected final World mWorld;
	private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<PhysicsConnector>();
	private boolean mDisposed;

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		mWorld = new World(pGravity, pAllowSleep);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		// Once dispose has run, updates do nothing here, whereas AndEngine's PhysicsWorld has no
		// such check and steps the disposed world.
		if (!mDisposed) {
			step(pSecondsElapsed);
			for (final PhysicsConnector connector : new ArrayList<PhysicsConnector>(mPhysicsConnectors)) {
				connector.onUpdate();
			}
		}
	}

	protected void step(final float pSecondsElapsed) {
		mWorld.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
	}

	@Override
	public void reset() {
	}

	public void dispose() {
		mDisposed = true;
		mWorld.dispose();
	}

	public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectors.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectors.remove(pPhysicsConnector);
	}

	public void clearPhysicsConnectors() {
		mPhysicsConnectors.clear();
	}

	public Body createBody(final BodyDef pBodyDef) {
		return mWorld.createBody(pBodyDef);
	}

	public Joint createJoint(final JointDef pJointDef) {
		return mWorld.createJoint(pJointDef);
	}

	public void destroyBody(final Body pBody) {
		mWorld.destroyBody(pBody);
	}

	public void destroyJoint(final Joint pJoint) {
		mWorld.destroyJoint(pJoint);
	}

	/** A snapshot, so bodies may be destroyed while it is iterated. */
	public Iterator<Body> getBodies() {
		final Array<Body> bodies = new Array<Body>();
		mWorld.getBodies(bodies);
		final ArrayList<Body> snapshot = new ArrayList<Body>();
		for (final Body body : bodies) {
			snapshot.add(body);
		}
		return snapshot.iterator();
	}

	public Array<Contact> getContactList() {
		return mWorld.getContactList();
	}

	public void clearForces() {
		mWorld.clearForces();
	}

	public void setContactListener(final ContactListener pListener) {
		mWorld.setContactListener(pListener);
	}

	public void setGravity(final Vector2 pGravity) {
		mWorld.setGravity(pGravity);
	}

	public void setAutoClearForces(final boolean pFlag) {
		mWorld.setAutoClearForces(pFlag);
	}

	public void setContinuousPhysics(final boolean pFlag) {
		mWorld.setContinuousPhysics(pFlag);
	}
}
