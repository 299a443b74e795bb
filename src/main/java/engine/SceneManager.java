/*
 * Switches the engine between scenes. Each public load method first shows a new LoadScreen, opens
 * the "Save" shared preferences once, and registers a 0.01 second timer. The timer's callback
 * unregisters itself, moves presentScene to preScene, loads the new scene synchronously, runs
 * System.gc() and only then sets the new scene on the engine. The loadLevel overloads also rebuild
 * a level from coordinate strings split on "//", built in for level -1 or read from preferences.
 * They create stable points first, then segments, and finally set the level's gameState to
 * CONSTRUCT.
 */
package engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.SelriLin.demo.HelpFunctions;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;
import com.SelriLin.demo.PhysicalEngin.BuildClass;
import com.SelriLin.demo.PhysicalEngin.Circle;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.SelriLin.demo.Terain;
import com.badlogic.gdx.math.Vector2;

import java.lang.reflect.InvocationTargetException;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public class SceneManager {
	
	/**
	 * preScene keeps the scene replaced by the latest switch. presentScene changes inside the
	 * timer callback, not when a load method is called.
	 */
	public GameScene preScene = null , presentScene = null;
	/**
	 * Opened lazily by whichever load method runs first and reused afterwards. loadStable and
	 * loadSqueres read it, so a load method must run before them.
	 */
	public SharedPreferences  saveSettings = null;
	public LoadScreen loadScreen;
	
	//load scene with sync loading
	public void loadGameScene( final GameScene scene ){
		//create load screen
		loadScreen = new LoadScreen( MainActivity.mainActivity );
		// The load screen is displayed at once, so something renders while the real work waits for
		// the timer tick. In this method presentScene is disposed right away, before the timer,
		// and must not be null here.
		MainActivity.mainActivity.getEngine().setScene( loadScreen );
		//start get saves file from shared preferences
		if( saveSettings == null )
		saveSettings = MainActivity.mainActivity.getSharedPreferences( "Save" , Context.MODE_MULTI_PROCESS );
		
		//unload last scene
		presentScene.unloadScene();
		//register update
		MainActivity.mainActivity.getEngine().registerUpdateHandler( new TimerHandler( 0.01f , new ITimerCallback( ){
			// The callback removes its own handler first, so it runs exactly once even though a
			// TimerHandler can repeat.
			@Override
			public void onTimePassed( TimerHandler pTimerHandler ){
				//unregister update
				MainActivity.mainActivity.getEngine().unregisterUpdateHandler( pTimerHandler );
				//set scene new to present scene
				preScene = presentScene;
				// The order matters: loadScene finishes synchronously before setScene, so the
				// engine never shows a half-loaded scene.
				presentScene = scene;
				//load sync the scene
				presentScene.loadScene();
				//set time for gc
				System.gc();
				//set scene too engine
				MainActivity.mainActivity.getEngine().setScene(presentScene);
			}
		}));
	}
	//load level with save(saveclass)
	public void loadLevel( final Class<? extends GameScene> className , final int level ){
		//load level screen
		loadScreen = new LoadScreen( MainActivity.mainActivity );
		// Unlike loadGameScene, unloading the old scene is deferred into the timer callback and
		// skipped when no scene exists yet.
		MainActivity.mainActivity.getEngine().setScene( loadScreen );
		//get savesetting from data
		if( saveSettings == null )
		saveSettings = MainActivity.mainActivity.getSharedPreferences( "Save" , Context.MODE_MULTI_PROCESS );

		//create update for unload prescene load current scene and load the level and display
		MainActivity.mainActivity.getEngine().registerUpdateHandler( new TimerHandler( 0.01f , new ITimerCallback( ){
			@Override
			public void onTimePassed( TimerHandler pTimerHandler ){
				//unreg update
				MainActivity.mainActivity.getEngine().unregisterUpdateHandler( pTimerHandler );
				//unload scene
				if( presentScene != null )
					presentScene.unloadScene();
				//set scene
				preScene = presentScene;
				try {
					// The class needs a public no-argument constructor. The new instance must also
					// be a Level, because it is cast to Level below to read its levelNumber. If
					// any exception is caught, it is only printed and presentScene keeps its
					// previous value.
					presentScene = className.getConstructor().newInstance();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
				//load the scene
				presentScene.loadScene();

				//load the level
				load( ((Level)presentScene).levelNumber );
		
				// Garbage collection is requested after the old scene is unloaded and the new one
				// is built, and before the new scene is displayed.
				System.gc();
				MainActivity.mainActivity.getEngine().setScene(presentScene);
			}
		}));
	}
	//overload fo loadLevel
	public void loadLevel( final GameScene scene , final int level ){
		// Same flow as the Class overload, but the caller supplies a ready scene instance and the
		// level number is passed directly to load.
		loadScreen = new LoadScreen( MainActivity.mainActivity );
		MainActivity.mainActivity.getEngine().setScene( loadScreen );
				
		if( saveSettings == null )
		saveSettings = MainActivity.mainActivity.getSharedPreferences( "Save" , Context.MODE_MULTI_PROCESS );

		MainActivity.mainActivity.getEngine().registerUpdateHandler( new TimerHandler( 0.01f , new ITimerCallback( ){
			@Override
			public void onTimePassed( TimerHandler pTimerHandler ){
				MainActivity.mainActivity.getEngine().unregisterUpdateHandler( pTimerHandler );
				if( presentScene != null )
				presentScene.unloadScene();
				
				preScene = presentScene;
				// The scene must be a Level, since load and its helpers cast presentScene to
				// Level.
				presentScene = scene;
				presentScene.loadScene();
				
				load( level );
				
				System.gc();
				MainActivity.mainActivity.getEngine().setScene(presentScene);
			}
		}));
	}
	//"general" load'ill load the world loadStable load points and squires on it
	private void load( int level  ) {
		// Stable points are created before segments. loadSqueres then looks up existing circles
		// near each endpoint before creating new ones, and gameState becomes CONSTRUCT only after
		// both steps.
		loadStable( level );
		loadSqueres( level );
		
		( (Level) presentScene ).gameState = Level.GameState.CONSTRUCT;
	}
	//load the segments; level -1 uses built-in data for normal, road and strong, other levels read all from the saves
	private void loadSqueres(int level) {
		// Each array is a flat list of coordinates, four per segment (x1, y1, x2, y2). Java's
		// split drops the trailing empty item and Float.parseFloat accepts the F suffix, so
		// "1F//2F//3F//4F//" gives one segment from (1,2) to (3,4).
		String[] normal;
		String[] road;
		String[] strong;
		String[] green;
		String[] blue;
		// Level -1 uses built-in tables for normal, road and strong segments. Its green and blue
		// lists still come from the preferences keys "Level_GreenRoad-1" and "Level_BlueRoad-1".
		if( level == -1 ) {
			normal = "-233.0F//-233.33496F//-343.82333F//-239.17969F//-343.82333F//-239.17969F//-307.48486F//-86.43196F//-307.48486F//-86.43196F//-233.0F//-233.33496F//-444.61313F//-88.45423F//-343.82333F//-239.17969F//250.83331F//-231.67969F//335.41467F//-83.79054F//430.84332F//-236.6748F//510.01947F//-92.31129F//430.84332F//-236.6748F//335.41467F//-83.79054F//-233.0F//-233.33496F//-170.35661F//-84.4097F//158.29565F//-81.482666F//250.83331F//-231.67969F//430.84332F//-236.6748F//250.83331F//-231.67969F//".split("//");
			road = "-170.35661F//-84.4097F//-18.823343F//-79.1748F//-170.35661F//-84.4097F//-307.48486F//-86.43196F//-307.48486F//-86.43196F//-444.61313F//-88.45423F//158.29565F//-81.482666F//335.41467F//-83.79054F//-18.823343F//-79.1748F//158.29565F//-81.482666F//335.41467F//-83.79054F//510.01947F//-92.31129F//".split("//");
			strong = "-170.35661F//-84.4097F//-100.32853F//77.0361F//-18.823343F//-79.1748F//-100.32853F//77.0361F//94.13945F//75.14512F//158.29565F//-81.482666F//94.13945F//75.14512F//-18.823343F//-79.1748F//".split("//");
			// A missing key returns " ", which splits to one item, so the length > 1 checks below
			// skip that list.
			green = saveSettings.getString( "Level_GreenRoad" + level , " " ).split("//");
			blue = saveSettings.getString( "Level_BlueRoad" + level , " " ).split("//");
		}
		else {
			// Keys combine a type name with the level number, e.g. level 3 reads "Level_Normal3".
			normal = saveSettings.getString( "Level_Normal" + level , " " ).split("//");
			road = saveSettings.getString( "Level_Road" + level , " " ).split("//");
			blue = saveSettings.getString( "Level_BlueRoad" + level , " " ).split("//");
			green = saveSettings.getString( "Level_GreenRoad" + level , " " ).split("//");
			strong = saveSettings.getString( "Level_Strong" + level , " " ).split("//");
		}			

		// Every parsed normal entry is logged under the tag "Save".
		for(int i = 0 ; i < normal.length ; i++)
			Log.d("Save", normal[i]);
		
		Circle circle1 , circle2;
		// Lists must hold entries in groups of four. A leftover item would make the loop read past
		// the end and throw ArrayIndexOutOfBoundsException.
		if( normal.length > 1 )
		for(int i = 0 ; i < normal.length ; i+= 4 ){
			// An endpoint reuses any circle HelpFunctions.getCircle returns for that point with
			// argument 5. Only when it returns null is a new Circle created, so segments that
			// share an endpoint connect to the same circle.
			circle1 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( normal[ i ] ) , Float.parseFloat( normal[ i+1 ] ) ) , 5 );
			if(circle1 == null)
				circle1 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( normal[ i ] ) , Float.parseFloat( normal[ i+1 ] ) ) , 0 );
			circle2 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( normal[ i+2 ] ) , Float.parseFloat( normal[ i+3 ] ) ) , 5 );
			if(circle2 == null)
				circle2 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( normal[ i+2 ] ) , Float.parseFloat( normal[ i+3 ] ) ) , 0 );
			
			// Normal segments use the CONSTRUCT button type.
			BuildClass.createSegment( (Level)presentScene , Level.ActiveButton.CONSTRUCT , circle1, circle2 );
		}
		
		if( road.length > 1 )
		for(int i = 0 ; i < road.length ; i+= 4 ){
			circle1 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( road[ i ] ) , Float.parseFloat( road[ i+1 ] ) ) , 5 );
			if(circle1 == null)
				circle1 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( road[ i ] ) , Float.parseFloat( road[ i+1 ] ) ) , 0 );
			circle2 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( road[ i+2 ] ) , Float.parseFloat( road[ i+3 ] ) ) , 5 );
			if(circle2 == null)
				circle2 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( road[ i+2 ] ) , Float.parseFloat( road[ i+3 ] ) ) , 0 );
			// Road segments use CONSTRUCT_ROAD with no road type, while the blue and green lists
			// below pass BLUE or GREEN as well.
			BuildClass.createSegment( (Level)presentScene , Level.ActiveButton.CONSTRUCT_ROAD , circle1, circle2 );
		}
		
		if( blue.length > 1 )
		for(int i = 0 ; i < blue.length ; i+= 4 ){
			circle1 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( blue[ i ] ) , Float.parseFloat( blue[ i+1 ] ) ) , 5 );
			if(circle1 == null)
				circle1 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( blue[ i ] ) , Float.parseFloat( blue[ i+1 ] ) ) , 0 );
			circle2 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( blue[ i+2 ] ) , Float.parseFloat( blue[ i+3 ] ) ) , 5 );
			if(circle2 == null)
				circle2 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( blue[ i+2 ] ) , Float.parseFloat( blue[ i+3 ] ) ) , 0 );
			
			// Blue and green segments are created after plain roads, in the same endpoint-reuse
			// way.
			BuildClass.createSegment( (Level)presentScene , Level.ActiveButton.CONSTRUCT_ROAD ,Level.RoadType.BLUE , circle1, circle2 );
		}
				
		if( green.length > 1 )
		for(int i = 0 ; i < green.length ; i+= 4 ){
			circle1 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( green[ i ] ) , Float.parseFloat( green[ i+1 ] ) ) , 5 );
			if(circle1 == null)
				circle1 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( green[ i ] ) , Float.parseFloat( green[ i+1 ] ) ) , 0 );
			circle2 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( green[ i+2 ] ) , Float.parseFloat( green[ i+3 ] ) ) , 5 );
			if(circle2 == null)
				circle2 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( green[ i+2 ] ) , Float.parseFloat( green[ i+3 ] ) ) , 0 );
			
			BuildClass.createSegment( (Level)presentScene , Level.ActiveButton.CONSTRUCT_ROAD ,Level.RoadType.GREEN , circle1, circle2 );
		}
		
		if( strong.length > 1 )
		for(int i = 0 ; i < strong.length ; i+= 4 ){
			circle1 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( strong[ i ] ) , Float.parseFloat( strong[ i+1 ] ) ) , 5 );
			if(circle1 == null)
				circle1 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( strong[ i ] ) , Float.parseFloat( strong[ i+1 ] ) ) , 0 );
			circle2 = HelpFunctions.getCircle( (Level) presentScene , new Vector2( Float.parseFloat( strong[ i+2 ] ) , Float.parseFloat( strong[ i+3 ] ) ) , 5 );
			if(circle2 == null)
				circle2 = new Circle( (Level) presentScene , new Vector2( Float.parseFloat( strong[ i+2 ] ) , Float.parseFloat( strong[ i+3 ] ) ) , 0 );
			
			// Strong segments come last and use STRONG_CONSTRUCT.
			BuildClass.createSegment( (Level)presentScene , Level.ActiveButton.STRONG_CONSTRUCT , circle1, circle2 );
		}
			
	}
	/**
	 * Reads stable points as x,y pairs, built in for level -1 or otherwise from key "Level" plus
	 * the number, e.g. "Level3".
	 */
	private void loadStable(int level) {
		String[] fl;
		if( level == -1 )
			fl = "-444.61313F//-88.45423F//510.01947F//-92.31129F//-100.32853F//77.0361F//94.13945F//75.14512F//".split("//");
		else
			fl = saveSettings.getString( "Level"+level , " " ).split("//");
		
		if( fl.length > 1 )
			for(int i = 0 ; i < fl.length-1 ; i+= 2 ){
				// Each point is attached to item [1] of getCircleCloser's result for the same
				// position, cast to Terain.
				new StablePoint( (Level) presentScene , new Vector2( Float.parseFloat( fl[i] ) , Float.parseFloat( fl[i+1] ) ) , (Terain) ( (Level) presentScene ).getCircleCloser(new Vector2( Float.parseFloat( fl[i] ) , Float.parseFloat( fl[i+1] ) ) )[1] );
				// Only the x value of each pair is logged.
				Log.d("Save", fl[i]);
			}
	}
}
