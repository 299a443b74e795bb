/* Stand-in for AndEngine (GLES2 branch), written from the game's calls to run it here; it draws nothing. */
package org.andengine.opengl.texture.region;

/** An image cut into equal tiles; its size is one tile's. */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileCount;

	public TiledTextureRegion(final float pTileWidth, final float pTileHeight, final int pTileCount) {
		super(pTileWidth, pTileHeight);
		mTileCount = pTileCount;
	}

	@Override
	public ITextureRegion getTextureRegion(final int pTileIndex) {
		if (pTileIndex < 0 || pTileIndex >= mTileCount) {
			throw new ArrayIndexOutOfBoundsException(pTileIndex);
		}
		return new TextureRegion(getWidth(), getHeight());
	}

	@Override
	public int getTileCount() {
		return mTileCount;
	}
}
