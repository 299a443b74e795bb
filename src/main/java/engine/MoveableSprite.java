/*
 * A sprite whose position is recomputed on every update from its fixed start point plus the camera
 * centre times per-axis factors.
 */
package engine;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MoveableSprite extends Sprite {
	
	Camera camera;
	/**
	 * x and y hold the start position given to the constructor. The scale factors multiply the
	 * camera centre and do not size the sprite.
	 */
	float x , y , scaleX , scaleY;
	
	//sprite which follows the camera, offset from its start position by the camera center times scale
	public MoveableSprite(Camera camera , float scaleX , float scaleY, float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager);
		x = pX;
		y = pY;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.camera = camera;
	}

	@Override
    protected void onManagedUpdate(float pSecondsElapsed) {
		// For example, x=100, scaleX=0.5 and camera centre x=400 place the sprite at 300. With a
		// factor of 0 the position stays fixed, and with 1 the sprite moves exactly with the
		// camera.
		setPosition(x + scaleX * camera.getCenterX(), y + scaleY * camera.getCenterY());

		super.onManagedUpdate(pSecondsElapsed); 
	}
}
