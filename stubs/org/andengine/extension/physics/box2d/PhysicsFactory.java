/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import java.util.List;

import static org.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import org.andengine.entity.shape.IAreaShape;
import org.andengine.entity.shape.IShape;

/** Bodies from pixel figures (32 pixels a metre); angles given in degrees. */
public class PhysicsFactory {
	/**
	 * Turns pixel figures into Box2D bodies. Unlike AndEngine, the triangulated body skips any
	 * triangle whose doubled area is under MINIMUM_DOUBLE_AREA, so a list whose triangles are all
	 * flat gives a body with no fixture. For example, a=(0,0), b=(1,1), c=(2,2) gives
	 * (1)(2)-(1)(2)=0 and is dropped.
	 */
	private static final float MINIMUM_DOUBLE_AREA = 1e-4f;

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final IAreaShape pAreaShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float[] center = pAreaShape.getSceneCenterCoordinates();
		return createBoxBody(pPhysicsWorld, center[0], center[1], pAreaShape.getWidthScaled(), pAreaShape.getHeightScaled(), pAreaShape.getRotation(), pBodyType, pFixtureDef);
	}

	public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final float pCenterX, final float pCenterY, final float pWidth, final float pHeight, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		return createBoxBody(pPhysicsWorld, pCenterX, pCenterY, pWidth, pHeight, 0, pBodyType, pFixtureDef);
	}

	public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final float pCenterX, final float pCenterY, final float pWidth, final float pHeight, final float pRotation, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final PolygonShape box = new PolygonShape();
		box.setAsBox(pWidth / 2 / PIXEL_TO_METER_RATIO_DEFAULT, pHeight / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		final Body body = createBody(pPhysicsWorld, pCenterX, pCenterY, pBodyType, pFixtureDef, box);
		body.setTransform(body.getPosition(), MathUtils.degreesToRadians * pRotation);
		return body;
	}

	public static Body createCircleBody(final PhysicsWorld pPhysicsWorld, final float pCenterX, final float pCenterY, final float pRadius, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final CircleShape circle = new CircleShape();
		circle.setRadius(pRadius / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pCenterX, pCenterY, pBodyType, pFixtureDef, circle);
	}

	/** The vertices are in metres around the shape's scene centre; every three make one fixture. */
	public static Body createTrianglulatedBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final List<Vector2> pTriangleVertices, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float[] center = pShape.getSceneCenterCoordinates();
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(center[0] / PIXEL_TO_METER_RATIO_DEFAULT, center[1] / PIXEL_TO_METER_RATIO_DEFAULT);
		final Body body = pPhysicsWorld.createBody(bodyDef);
		for (int i = 0; i + 2 < pTriangleVertices.size(); i += 3) {
			final Vector2 a = pTriangleVertices.get(i), b = pTriangleVertices.get(i + 1), c = pTriangleVertices.get(i + 2);
			if (Math.abs((b.x - a.x) * (c.y - a.y) - (b.y - a.y) * (c.x - a.x)) < MINIMUM_DOUBLE_AREA) {
				continue; // a flat triangle: libGDX's Box2D aborts on it, where a phone's release build made it a 2 m box
			}
			final PolygonShape triangle = new PolygonShape();
			triangle.set(new Vector2[] { pTriangleVertices.get(i + 2), pTriangleVertices.get(i + 1), pTriangleVertices.get(i) });
			pFixtureDef.shape = triangle;
			body.createFixture(pFixtureDef);
			triangle.dispose();
		}
		return body;
	}

	private static Body createBody(final PhysicsWorld pPhysicsWorld, final float pCenterX, final float pCenterY, final BodyType pBodyType, final FixtureDef pFixtureDef, final Shape pShape) {
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(pCenterX / PIXEL_TO_METER_RATIO_DEFAULT, pCenterY / PIXEL_TO_METER_RATIO_DEFAULT);
		final Body body = pPhysicsWorld.createBody(bodyDef);
		pFixtureDef.shape = pShape;
		body.createFixture(pFixtureDef);
		pShape.dispose();
		return body;
	}
}
