/*
 * A square level button that shows its number, uses frame 1 and dimmed text while locked, and
 * loads its level through the scene manager on a short tap. Lock state is read at construction,
 * and refresh can lift it later from the same "Records" preferences LevelSelector reads; tile 8
 * maps to level 21 both for the lock key and for loading. attachText must run before refresh,
 * since refresh changes mTileText.
 */
package com.SelriLin.demo.menu;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.SelriLin.demo.Level_1.Level_1;
import com.SelriLin.demo.Level_2.Level_2;
import com.SelriLin.demo.Level_21.Level_21;
import com.SelriLin.demo.Level_3.Level_3;
import com.SelriLin.demo.Level_4.Level_4;
import com.SelriLin.demo.Level_5.Level_5;
import com.SelriLin.demo.Level_6.Level_6;
import com.SelriLin.demo.Level_7.Level_7;
import com.SelriLin.demo.MainActivity;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class LevelTile extends ButtonSprite{
	private Text mTileText;
	private Font mFont;
	private boolean mIsLocked;
	private int mLevelNumber;
	private SharedPreferences mSettings=MainActivity.mainActivity.getSharedPreferences("Records", Activity.MODE_PRIVATE);
	private LevelSelector selector;

	public LevelTile(LevelSelector selector,float pX, float pY, boolean pIsLocked, int pLevelNumber,
			ITiledTextureRegion pTextureRegion, Font pFont) {
		super(pX, pY, pTextureRegion, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager());
		// Every tile is white at 0.9 alpha except level 1, which is tinted yellow below.
		this.setColor(1, 1, 1, 0.9f);
		setWidth(selector.TILE_DIMENSION);
		setHeight(selector.TILE_DIMENSION);
		
		this.selector=selector;
		
		mFont = pFont;
		mIsLocked = pIsLocked;
		mLevelNumber = pLevelNumber;
		if(mIsLocked == true){
			this.setCurrentTileIndex(1);
		}else{
			this.setCurrentTileIndex(0);
		}
		
		if(mLevelNumber==1) this.setColor(1, 1, 0);
	}

	public void attachText(){		
		// The guard makes repeat calls do nothing; the text is built once.
		if(mTileText == null){
			String sTile = String.valueOf(mLevelNumber);
			
			float position=selector.TILE_DIMENSION*0.5f;

			mTileText = new Text(position, position, mFont, sTile,sTile.length(),
					MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
			mTileText.setScale(0.5f);
			Log.d("ds", String.valueOf(mTileText.getWidthScaled()));
			// Centers horizontally by the unscaled width and sits at y 0.
			mTileText.setPosition((selector.TILE_DIMENSION-mTileText.getWidth())/2, 0);
			attachChild(mTileText);

			if(mIsLocked == true){
				mTileText.setAlpha(0.3f);
			}
		}
	}

	public void refresh(){
		// Only unlocks: an unfinished level leaves the tile as it is, and mIsLocked keeps its
		// constructor value.
		if(mSettings.getBoolean("isDone"+ String.valueOf(mLevelNumber == 8 ? 21 : mLevelNumber),false)){
			mTileText.setAlpha(1f);
			setCurrentTileIndex(0);
		}
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Acts only on release within 20 of the down point LevelSelector stored, so a scroll that
		// ends on a tile does not open it.
		if(pSceneTouchEvent.isActionUp()&&20>Calc.getDistance(selector.point,new Vector2(pSceneTouchEvent.getX(),pSceneTouchEvent.getY()))){


			// Tile 8 opens Level_21 under id 21; any other number without a branch loads nothing.
			if(mLevelNumber == 8){
				MainActivity.mainActivity.sceneManager.loadLevel(new Level_21(), 21);
			}
			if(mLevelNumber == 7){
				MainActivity.mainActivity.sceneManager.loadLevel(new Level_7(), 7);
			}
			if(mLevelNumber == 6){
				MainActivity.mainActivity.sceneManager.loadLevel(new Level_6(), 6);
			}
			if(mLevelNumber == 5){
				MainActivity.mainActivity.sceneManager.loadLevel(new Level_5(), 5);
			}
			if(mLevelNumber == 4){
				MainActivity.mainActivity.sceneManager.loadLevel(new Level_4(), 4);
			}
			if(mLevelNumber == 3){
				MainActivity.mainActivity.sceneManager.loadLevel(new Level_3(), 3);
			}
	        if(mLevelNumber == 2){
				MainActivity.mainActivity.sceneManager.loadLevel(new Level_2(), 2);
			}
			if(mLevelNumber == 1){
				MainActivity.mainActivity.sceneManager.loadLevel(new Level_1(), 1);
			}
		}
		return false;
	}
}
