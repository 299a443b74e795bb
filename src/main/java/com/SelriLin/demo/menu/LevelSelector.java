/*
 * Builds a scrollable grid of level tiles on a HUD. The constructor derives side padding and row
 * count, sizes an invisible rectangle to hold every row, and createTiles fills it with LevelTile
 * buttons locked or open according to the "Records" preferences. Touch events record the down
 * position in point, which tiles use to tell a tap from a drag, and feed the scroll detector,
 * whose vertical distance moves the rectangle within bounds through changePosition. refresh
 * re-checks every tile's unlock state.
 */
package com.SelriLin.demo.menu;

import android.app.Activity;
import android.content.SharedPreferences;

import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class LevelSelector extends HUD implements IOnSceneTouchListener,ScrollDetector.IScrollDetectorListener{
	public boolean isScroll=false;
	/**
	 * Last touch-down position, read by LevelTile to measure finger travel.
	 */
	public Vector2 point=new Vector2();
	private SharedPreferences mSettings=MainActivity.mainActivity.getSharedPreferences("Records", Activity.MODE_PRIVATE);
    float mCameraHeight=MainActivity.CAMERA_HEIGHT;
    float mCameraWidth=MainActivity.CAMERA_WIDTH;
	private SurfaceScrollDetector mScrollDetector;
	int levelCount;
	float TILE_DIMENSION,TILE_PADDING_W,TILE_PADDING_H;
	int COLUMNS,ROWS;
	public Rectangle mRectangle;
	float mInitialX,mInitialY;
	public LevelSelector(float TILE_DIMENSION,float TILE_PADDING_H,int COLUMNS,int levelsCount){
		this.setOnSceneTouchListener(this);
		mScrollDetector = new SurfaceScrollDetector(this);
		
		levelCount=levelsCount;
		this.TILE_DIMENSION=TILE_DIMENSION;
		// Splits the leftover width into COLUMNS+1 equal gaps; e.g. width 800 with 4 columns of
		// 100 leaves 400, so each gap is 80.
		TILE_PADDING_W=(mCameraWidth-COLUMNS*TILE_DIMENSION)/(COLUMNS+1);
		this.TILE_PADDING_H=TILE_PADDING_H;
		this.COLUMNS=COLUMNS;
		
		// Ceiling division: 10 levels in 4 columns gives 2, then the 0.5 fraction adds a third
		// row.
		ROWS =levelCount/COLUMNS;
		if(((float)levelCount/COLUMNS-ROWS)>0){ROWS+=1;}
		
final float pHeight=ROWS*TILE_DIMENSION+ROWS*TILE_PADDING_H;
		// Scrolling is enabled only when the grid is taller than the screen. While the detector is
		// disabled, touches never reach changePosition.
		mScrollDetector.setEnabled(pHeight>mCameraHeight);

		// Transparent container: moving its y scrolls every tile together.
		mRectangle=new Rectangle(0, 0, mCameraWidth, pHeight, MainActivity.mainActivity.getVertexBufferObjectManager());
		mRectangle.setZIndex(5);
		mRectangle.setAlpha(0);
		
		
		mInitialX =TILE_PADDING_W;
		
		
		mInitialY = TILE_PADDING_H/2;

		createTiles(SceneResourseManager.menu,SceneResourseManager.font);
	}
	
	public void changePosition(float dy){
		// Applies dy only while the new y stays below 0 and above camera height minus content
		// height; past the lower limit it clamps to that limit, otherwise to 0. E.g. height 1000,
		// camera 480: y stays within -520 to 0.
		if(mRectangle.getY()+dy<0&&-mRectangle.getHeight()+mCameraHeight<mRectangle.getY()+dy){mRectangle.setPosition(mRectangle.getX(), mRectangle.getY()+dy);}else if(mRectangle.getY()+dy<0){mRectangle.setPosition(0, -mRectangle.getHeight()+mCameraHeight);}else mRectangle.setPosition(0, 0);
	}

	public void createTiles(ITiledTextureRegion pTextureRegion, Font pFont){
		float tempX = mInitialX;
		float tempY = mInitialY;
		int currentTileLevel = 1;

		// Counts rows only; currentTileLevel advances for each cell, so cells past levelCount in
		// the last row stay empty.
		for(int i = ROWS; i>0; i--){
			for(int j=0;j<COLUMNS;j++){

				if(currentTileLevel <= levelCount){
					// A tile is locked unless "isDone<n>" is true in the "Records" preferences; tile 8
					// opens level 21, which writes "isDone21".
					boolean isLocked = !mSettings.getBoolean("isDone"+ String.valueOf(currentTileLevel == 8 ? 21 : currentTileLevel),false);
					LevelTile nextTile = new LevelTile(this,tempX,tempY,isLocked,currentTileLevel,pTextureRegion,pFont);
					nextTile.attachText();
					this.registerTouchArea(nextTile);

					mRectangle.attachChild(nextTile);

					// x only advances when a tile was placed.
					tempX += TILE_DIMENSION+ TILE_PADDING_W;
				}

				currentTileLevel++;
			}

			tempX = mInitialX;
			tempY += TILE_DIMENSION+ TILE_PADDING_H;
		}

		this.attachChild(mRectangle);
	}

	public void refresh(){
		for(int i=0;i<mRectangle.getChildCount();i++){
			// Casts each child to LevelTile; createTiles attaches only tiles to mRectangle.
			LevelTile tile = (LevelTile)mRectangle.getChildByIndex(i);
	    	tile.refresh();
	    }
	}
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Stored before the detector runs so a tile's up event can compare against it.
		if(pSceneTouchEvent.isActionDown()){point.set(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		}
		mScrollDetector.onTouchEvent(pSceneTouchEvent);
		return false;
	}
	@Override
	public void onScrollStarted(ScrollDetector pScollDetector,
			int pPointerID, float pDistanceX, float pDistanceY) {
	}
	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		// Only the vertical distance is used; horizontal movement is ignored.
		changePosition(pDistanceY);
	}
	@Override
	public void onScrollFinished(ScrollDetector pScollDetector,
			int pPointerID, float pDistanceX, float pDistanceY) {
	}
}
