/*
 * A ball of given diameter, density and texture that waits inactive until start, then launches
 * with a stored velocity. reset returns it to rest where it began. It never reports contacts, go
 * does nothing, and getIsEnd always answers true.
 */
package com.SelriLin.demo;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class Kula extends Auto {

	Vector2 velocity = new Vector2();
	public Body body;
	Vector2 center = new Vector2();
	Level level;
	Sprite rectangle;
	FixtureDef TRUCK_FIXTURE_DEF;
	PhysicsConnector connector;
	float radio;

	public Kula(Level level, Vector2 center, float radio, float waga,
			ITextureRegion tex, Vector2 velocity) {
		super();
		this.level = level;
		this.radio = radio;
		this.velocity.set(velocity);
		// radio works as a diameter: the sprite is radio wide and centred on center, while the
		// circle body gets radio / 2 as its radius.
		rectangle = new Sprite(center.x - radio / 2,
				center.y - radio / 2, radio, radio, tex, MainActivity.mainActivity.getVertexBufferObjectManager());
		rectangle.setZIndex(0);
		// Density waga, no bounce, friction 1; the mask lets it collide with road, ground, squares
		// and trucks.
		TRUCK_FIXTURE_DEF = PhysicsFactory.createFixtureDef(waga, 0, 1);
		TRUCK_FIXTURE_DEF.filter.categoryBits = MainActivity.KULA;
		TRUCK_FIXTURE_DEF.filter.maskBits = (short) (MainActivity.ROAD | MainActivity.GROUND | MainActivity.SQUERE | MainActivity.TRUCK);
		body = PhysicsFactory.createCircleBody(level.phisicsWorld, center.x,
				center.y, radio / 2, BodyDef.BodyType.DynamicBody, TRUCK_FIXTURE_DEF);

		level.attachChild(rectangle);
		connector = new PhysicsConnector(rectangle, body);
		level.phisicsWorld.registerPhysicsConnector(connector);
		// Starting centre in meters, read back by reset.
		this.center.set(body.getWorldCenter());// get position before move
		level.trucks.add(this);// add to array to loop
		body.setActive(false);
	}

	@Override
	public boolean getIsEnd() {
		return true;
	}

	@Override
	public void start() {
		body.setActive(true);
		body.setLinearVelocity(velocity);
	}

	@Override
	public void reset() {
		body.setActive(false);
		body.setLinearVelocity(0, 0);
		body.setAngularVelocity(0);
		body.setTransform(center.x, center.y, 0);
	}

	@Override
	public boolean isBodyContacted(Contact contact) {
		return false;
	}

	@Override
	public void go(ContactImpulse impulse, Contact contact) {
	}
}
