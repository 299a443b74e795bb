/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private float mX, mY, mRotation, mScaleX = 1, mScaleY = 1;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private int mZIndex;
	private boolean mVisible = true, mIgnoreUpdate, mDisposed;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public void attachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (child.mParent != null) {
			throw new IllegalStateException("pEntity already has a parent");
		}
		child.mParent = this;
		mChildren.add(child);
	}

	public boolean detachChild(final IEntity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		((Entity) pEntity).mParent = null;
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public boolean hasParent() {
		return mParent != null;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public IEntity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	/** Stable sort by z-index, at once. */
	public void sortChildren() {
		Collections.sort(mChildren, (a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
	}

	public void setZIndex(final int pZIndex) {
		mZIndex = pZIndex;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public boolean isIgnoreUpdate() {
		return mIgnoreUpdate;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getRotation() {
		return mRotation;
	}

	/** Degrees, clockwise on the y-down screen, about the rotation centre. */
	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	protected float getRotationCenterX() {
		return 0;
	}

	protected float getRotationCenterY() {
		return 0;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		setColor(pRed, pGreen, pBlue);
		mAlpha = pAlpha;
	}

	public void setColor(final Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha());
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * This does nothing here, unlike AndEngine, whose Entity.reset() restores the entity's initial
	 * state and resets its children.
	 */
	public void reset() {
	}

	public boolean isDisposed() {
		return mDisposed;
	}

	public void dispose() {
		if (mDisposed) {
			throw new IllegalStateException("Entity already disposed");
		}
		mDisposed = true;
	}

	/** Local point to scene point: scale, then rotation, about the rotation centre. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final double rad = Math.toRadians(mRotation), cos = Math.cos(rad), sin = Math.sin(rad);
		final float cx = getRotationCenterX(), cy = getRotationCenterY();
		final float dx = (pX - cx) * mScaleX, dy = (pY - cy) * mScaleY;
		final float px = (float) (mX + cx + dx * cos - dy * sin);
		final float py = (float) (mY + cy + dx * sin + dy * cos);
		return mParent == null ? new float[] { px, py } : mParent.convertLocalToSceneCoordinates(px, py);
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] p = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		final double rad = Math.toRadians(mRotation), cos = Math.cos(rad), sin = Math.sin(rad);
		final float cx = getRotationCenterX(), cy = getRotationCenterY();
		final float dx = p[0] - mX - cx, dy = p[1] - mY - cy;
		return new float[] { (float) (dx * cos + dy * sin) / mScaleX + cx, (float) (-dx * sin + dy * cos) / mScaleY + cy };
	}

	public float[] getSceneCenterCoordinates() {
		return convertLocalToSceneCoordinates(getRotationCenterX(), getRotationCenterY());
	}
}
