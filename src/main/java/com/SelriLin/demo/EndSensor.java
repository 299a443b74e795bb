/*
 * Marks a rectangular finish area in a level and tests whether a point lies inside it. Two
 * constructors draw a square textured sprite of side height, tinted and labeled "Meta". The other
 * two add a fully transparent rectangle 100 wide and either 500 or the given height tall. Each
 * constructor stores the area's bounds in minX..maxY and attaches its shape to the level, and isIn
 * compares a point only against those stored bounds.
 */
package com.SelriLin.demo;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import engine.SceneResourseManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

public class EndSensor {
	Level level;
	Rectangle rectangle;
	Sprite sprite;
	PhysicsConnector connector;
	public Body body;
	FixtureDef SENSOR_FIXTURE_DEF;
	float length = 100;
	float height = 500;
	private Text mTileText;

	/**
	 * Bounds are in the same pixel units as the center passed to the constructor, so callers
	 * holding physics positions must scale them to pixels first.
	 */
	float minX;
	float maxX;
	float minY;
	float maxY;

	public EndSensor(Level level, Vector2 center, float height,
			ITextureRegion region, Color color) {
		this.level = level;
		// Offsetting by half of height on both axes makes center the middle of a height-by-height
		// square.
		sprite = new Sprite(center.x - height / 2, center.y - height / 2,
				height, height, region, MainActivity.mainActivity
						.getVertexBufferObjectManager());
		sprite.setColor(color);
		minX = center.x - height / 2;
		maxX = center.x + height / 2;
		minY = center.y - height / 2;
		maxY = center.y + height / 2;

		String baseText = "Meta";
		mTileText = new Text(0, 0, SceneResourseManager.font, baseText,
				baseText.length(),
				MainActivity.mainActivity.getEngine()
						.getVertexBufferObjectManager());
		// The label is scaled relative to a 300-pixel side, so height 150 gives scale 0.5. It is
		// then centered within the sprite's local coordinates.
		mTileText.setScale(height / 300);
		mTileText.setPosition((height - mTileText.getWidth()) / 2,
				(height - mTileText.getHeight()) / 2);
		sprite.attachChild(mTileText);
		sprite.setZIndex(3);
		level.attachChild(sprite);
	}

	public EndSensor(Level level, Vector2 center, float height,
			ITextureRegion region) {
		this.level = level;
		sprite = new Sprite(center.x - height / 2, center.y - height / 2,
				height, height, region, MainActivity.mainActivity
						.getVertexBufferObjectManager());
		sprite.setColor(0, 1, 0, 0.5f);
		minX = center.x - height / 2;
		maxX = center.x + height / 2;
		minY = center.y - height / 2;
		maxY = center.y + height / 2;

		String baseText = "Meta";
		mTileText = new Text(0, 0, SceneResourseManager.font, baseText,
				baseText.length(),
				MainActivity.mainActivity.getEngine()
						.getVertexBufferObjectManager());
		mTileText.setScale(height / 300);
		mTileText.setPosition((height - mTileText.getWidth()) / 2,
				(height - mTileText.getHeight()) / 2);
		sprite.attachChild(mTileText);
		sprite.setZIndex(3);
		level.attachChild(sprite);
	}

	public EndSensor(Level level, Vector2 center) {
		this.level = level;
		rectangle = new Rectangle(center.x - length / 2, center.y - height / 2,
				length, height, MainActivity.mainActivity
						.getVertexBufferObjectManager());
		// Alpha 0 makes the rectangle invisible; it only marks the area.
		rectangle.setColor(1, 0, 0, 0f);
		minX = center.x - length / 2;
		maxX = center.x + length / 2;
		minY = center.y - height / 2;
		maxY = center.y + height / 2;

		rectangle.setZIndex(3);
		level.attachChild(rectangle);
	}

	/**
	 * height2 sets this rectangle's height, while the height field keeps its value of 500.
	 */
	public EndSensor(Level level, Vector2 center, float height2) {
		this.level = level;
		rectangle = new Rectangle(center.x - length / 2, center.y - height2
				/ 2, length, height2, MainActivity.mainActivity
				.getVertexBufferObjectManager());
		rectangle.setColor(1, 0, 0, 0f);
		minX = center.x - length / 2;
		maxX = center.x + length / 2;
		minY = center.y - height2 / 2;
		maxY = center.y + height2 / 2;

		rectangle.setZIndex(3);
		level.attachChild(rectangle);
	}

	public boolean isIn(Vector2 a) {
		// The comparisons are strict, so a point lying exactly on an edge counts as outside.
		return (a.x > minX && a.x < maxX && a.y > minY && a.y < maxY);
	}

}
