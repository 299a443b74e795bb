/*
 * Loads and releases the game's font and texture regions, keeping every handle in public static
 * fields that other code reads directly. Each load method creates one BuildableBitmapTextureAtlas
 * with LoadResourses.createAtlas, adds images to it with loadTexture, and ends with buildAtlas.
 * Each matching unload method calls unload on that same atlas field. The general loader fills the
 * font and the shared button and UI regions, while each level loader fills one level's atlas;
 * several region fields are written by more than one level loader. An unload method must run after
 * its loader, because every atlas field starts as null.
 */
package engine;

import java.io.IOException;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * All state is static, so the class is never instantiated and every caller reads the same single
 * set of fields; a region field is only usable between its loader and the unload of the atlas that
 * backs it.
 */
public class SceneResourseManager {

/**
 * Set only by loadGeneralResourses and null before it runs; it is not stored in
 * mBitmapTextureAtlas, so unloadGeneralResourses does not touch it.
 */
public static Font font;
/**
 * Holds every general UI region from loadGeneralResourses in one 1000 by 500 atlas, so all of
 * those regions become unusable together when unloadGeneralResourses unloads it.
 */
public static BuildableBitmapTextureAtlas mBitmapTextureAtlas;
/**
 * There is one atlas field per level, 0 through 25. Each is assigned only by its loadLevel_N
 * method and unloaded only by unloadLevel_N. Calling a loader a second time stores a fresh atlas
 * in the field, and the earlier atlas can no longer be reached through it, so loads and unloads
 * need to be paired.
 */
public static BuildableBitmapTextureAtlas Level_0_Atlas_1;
public static BuildableBitmapTextureAtlas Level_1_Atlas_1;
public static BuildableBitmapTextureAtlas Level_2_Atlas_1;
public static BuildableBitmapTextureAtlas Level_3_Atlas_1;
public static BuildableBitmapTextureAtlas Level_4_Atlas_1;
public static BuildableBitmapTextureAtlas Level_5_Atlas_1;
public static BuildableBitmapTextureAtlas Level_6_Atlas_1;
public static BuildableBitmapTextureAtlas Level_7_Atlas_1;
public static BuildableBitmapTextureAtlas Level_8_Atlas_1;
public static BuildableBitmapTextureAtlas Level_9_Atlas_1;
public static BuildableBitmapTextureAtlas Level_10_Atlas_1;
public static BuildableBitmapTextureAtlas Level_11_Atlas_1;
public static BuildableBitmapTextureAtlas Level_12_Atlas_1;
public static BuildableBitmapTextureAtlas Level_13_Atlas_1;
public static BuildableBitmapTextureAtlas Level_14_Atlas_1;
public static BuildableBitmapTextureAtlas Level_15_Atlas_1;
public static BuildableBitmapTextureAtlas Level_16_Atlas_1;
public static BuildableBitmapTextureAtlas Level_17_Atlas_1;
public static BuildableBitmapTextureAtlas Level_18_Atlas_1;
public static BuildableBitmapTextureAtlas Level_19_Atlas_1;
public static BuildableBitmapTextureAtlas Level_20_Atlas_1;
public static BuildableBitmapTextureAtlas Level_21_Atlas_1;
public static BuildableBitmapTextureAtlas Level_22_Atlas_1;
public static BuildableBitmapTextureAtlas Level_23_Atlas_1;
public static BuildableBitmapTextureAtlas Level_24_Atlas_1;
public static BuildableBitmapTextureAtlas Level_25_Atlas_1;

/**
 * These are filled by loadGeneralResourses from files at the asset root and all live in
 * mBitmapTextureAtlas.
 */
public static ITextureRegion wsk,  ramka,playButton,  stopButton,
nextLevel, repeat, kolo, kolo2, Auto, Rocket, circle, backButton, backMenu;

/**
 * Each background field is set by exactly one level loader, the one whose number matches.
 * background25 is the exception in its source: it is read from the Level_9 folder.
 */
public static ITextureRegion background2,background3,background4_1,background4_2,background5,background6, 
background7, background9, background10, background11,background12,background13, background14, background17, background20,
background23, background24, background25;

/**
 * kula7 and kula8 come from their own level folders. kula12 is read from Level_8/kula8.png but
 * placed in level 12's atlas.
 */
public static ITextureRegion kula7,kula8,kula12;
/**
 * tlo, effect and gory are assigned by both loadLevel_0Resourses and loadLevel_1Resourses, and
 * cosmos by the level 21, 22 and 24 loaders. Such a field always points at the region from the
 * loader that ran last, inside that loader's atlas. Unloading that atlas therefore affects
 * whatever currently reads the field.
 */
public static ITextureRegion tlo, effect, effect2, gory, gory2, tut, finger, cosmos;

/**
 * The number after tlo names the level whose loader assigns the field, and the suffix after the
 * underscore follows the tloN file index in that level's folder.
 */
public static ITextureRegion tlo2_1,tlo2_2,tlo2_3;

public static ITextureRegion tlo3_1, tlo3_2, tlo3_3, tlo3_4, tlo3_5, tlo3_6, tlo3_7;
/**
 * tlo7, tlo8 and the other fields without an underscore suffix come from a single tlo.png in their
 * level folder.
 */
public static ITextureRegion tlo4_1, tlo4_2, tlo5_1,tlo5_2,tlo6_1,  tlo7, tlo8;
public static ITextureRegion tlo9_1, tlo9_2, tlo9_3, tlo10, tlo11_1, tlo11_2, tlo12_1, tlo12_2, tlo12_3,tlo12_4, tlo12_5, tlo13_1,tlo13_2, tlo14_1, tlo14_2, tlo14_3, tlo14_4;
public static ITextureRegion tlo15, tlo16, tlo17_1, tlo17_2, tlo17_3, tlo18, tlo19, tlo20_1, tlo20_2, tlo20_3, tlo20_4, tlo21, tlo23, 
tlo25_1, tlo25_2, tlo25_3;
/**
 * planet_1 to planet_3 belong to level 21, planet_4 to level 22, planet_23 to level 23, and
 * planet24_1 and planet24_2 to level 24.
 */
public static ITextureRegion planet_1, planet_2, planet_3, planet_4, planet24_1, planet24_2, planet_23;
/**
 * These are assigned only by loadLevel_22Resourses and live in Level_22_Atlas_1.
 */
public static ITextureRegion rock1, rock2, rock3, rock4;

/**
 * These are loaded with the arguments 2,1 instead of the 1,1 used everywhere else, and the result
 * is cast to ITiledTextureRegion. The cast compiles against loadTexture's declared return type, so
 * a non-tiled result would fail at run time with ClassCastException.
 */
public static ITiledTextureRegion roadButton,stableButton,strongButton, removeButton, normalButton, menu;
/**
 * Unlike removeButton, this is loaded with 1,1 and kept as a plain region, so it has no second
 * tile.
 */
public static ITextureRegion removeAllButton;

/**
 * This must run before any code reads the font or the general button and UI fields, which stay
 * null until then.
 */
public static void loadGeneralResourses() throws IOException{
    

	// This is the only call that can raise the declared IOException. The level loaders use the
	// same createAtlas, loadTexture and buildAtlas calls without a throws clause, so those calls
	// throw no checked exception.
	font = LoadResourses.createFont("zombnze.ttf");
	
	//-------------ATLAS GENERAL-----------------------------------------------------------------
	
    mBitmapTextureAtlas = LoadResourses.createAtlas(1000, 500);
    nextLevel = LoadResourses.loadTexture (mBitmapTextureAtlas,"nextlevel.png",1,1);
    repeat = LoadResourses.loadTexture (mBitmapTextureAtlas,"repeat.png",1,1);
    backMenu = LoadResourses.loadTexture (mBitmapTextureAtlas,"backMenu.png",1,1);
    circle = LoadResourses.loadTexture (mBitmapTextureAtlas,"circle.png",1,1);
    

	playButton = LoadResourses.loadTexture (mBitmapTextureAtlas,"play.png",1,1);
	stopButton = LoadResourses.loadTexture (mBitmapTextureAtlas,"stop.png",1,1);
    // The cast relies on the 2,1 arguments giving back a tiled region. Changing those arguments to
    // 1,1 here, or in the calls that follow, would break that assumption.
    removeButton = (ITiledTextureRegion) LoadResourses.loadTexture (mBitmapTextureAtlas,"remove.png",2,1);
    removeAllButton = LoadResourses.loadTexture (mBitmapTextureAtlas,"removeAll.png",1,1);
    
	stableButton = (ITiledTextureRegion) LoadResourses.loadTexture (mBitmapTextureAtlas,"stable.png",2,1);
	normalButton = (ITiledTextureRegion) LoadResourses.loadTexture (mBitmapTextureAtlas,"normal.png",2,1);
	strongButton = (ITiledTextureRegion) LoadResourses.loadTexture (mBitmapTextureAtlas,"strong.png",2,1);
	roadButton = (ITiledTextureRegion) LoadResourses.loadTexture (mBitmapTextureAtlas,"road.png",2,1);	
	backButton = LoadResourses.loadTexture (mBitmapTextureAtlas,"back.png",1,1);	
	menu = (ITiledTextureRegion) LoadResourses.loadTexture (mBitmapTextureAtlas,"menu.png",2,1);
	
	wsk = LoadResourses.loadTexture (mBitmapTextureAtlas,"wsk.png",1,1);
    // The field named ramka is filled from the root-level tlo.png. This is a different file from
    // Level_1/tlo.png, which fills the tlo field.
    ramka = LoadResourses.loadTexture (mBitmapTextureAtlas,"tlo.png",1,1);
    kolo = LoadResourses.loadTexture (mBitmapTextureAtlas,"kolo.png",1,1);
    kolo2 = LoadResourses.loadTexture (mBitmapTextureAtlas,"kolo2.png",1,1);
    Auto = LoadResourses.loadTexture (mBitmapTextureAtlas,"Auto.png",1,1);
    Rocket = LoadResourses.loadTexture (mBitmapTextureAtlas,"rocket.png",1,1);
    
    
    // buildAtlas is called only after every loadTexture call on this atlas. That way it sees the
    // complete set of regions to place, and a region added after this line would not be part of
    // the built atlas.
    LoadResourses.buildAtlas(mBitmapTextureAtlas);
    


	}


public static void loadLevel_0Resourses(){
	
	//--------------------------------LEVEL_0-------------------------------------------------		
    Level_0_Atlas_1 = LoadResourses.createAtlas(410, 250);
    // These reuse the Level_1 folder files that loadLevel_1Resourses also loads, so the same
    // pictures end up in whichever of the two atlases was built last.
    tlo = LoadResourses.loadTexture (Level_0_Atlas_1,"Level_1/tlo.png",1,1);
    effect = LoadResourses.loadTexture (Level_0_Atlas_1,"Level_1/effect.png",1,1);
    gory = LoadResourses.loadTexture (Level_0_Atlas_1,"Level_1/gory.png",1,1);
    LoadResourses.buildAtlas(Level_0_Atlas_1);
}

public static void loadLevel_1Resourses(){
	
	//--------------------------------LEVEL_1-------------------------------------------------		
    Level_1_Atlas_1 = LoadResourses.createAtlas(410, 450);
    tut = LoadResourses.loadTexture (Level_1_Atlas_1,"Level_1/tut.png",1,1);
    finger = LoadResourses.loadTexture (Level_1_Atlas_1,"Level_1/finger.png",1,1);
    // This overwrites tlo, effect and gory. If level 0 was loaded earlier, these fields now point
    // into Level_1_Atlas_1 and no longer into Level_0_Atlas_1.
    tlo = LoadResourses.loadTexture (Level_1_Atlas_1,"Level_1/tlo.png",1,1);
    effect = LoadResourses.loadTexture (Level_1_Atlas_1,"Level_1/effect.png",1,1);
    gory = LoadResourses.loadTexture (Level_1_Atlas_1,"Level_1/gory.png",1,1);
    LoadResourses.buildAtlas(Level_1_Atlas_1);
}

//--------------------------------LEVEL_2-------------------------------------------------
public static void loadLevel_2Resourses(){
    // Four images go into a 610 by 350 atlas: three tlo layers and one background.
    Level_2_Atlas_1 = LoadResourses.createAtlas(610, 350);
	tlo2_1 = LoadResourses.loadTexture (Level_2_Atlas_1,"Level_2/tlo1.png",1,1);
	tlo2_2 = LoadResourses.loadTexture (Level_2_Atlas_1,"Level_2/tlo2.png",1,1);
	tlo2_3 = LoadResourses.loadTexture (Level_2_Atlas_1,"Level_2/tlo3.png",1,1);
    background2 = LoadResourses.loadTexture (Level_2_Atlas_1,"Level_2/background.png",1,1);
	LoadResourses.buildAtlas(Level_2_Atlas_1);


}

//--------------------------------LEVEL_3-------------------------------------------------
public static void loadLevel_3Resourses(){
    // This atlas is the most densely packed of the level atlases, with eight images in 512 by 512.
    Level_3_Atlas_1 = LoadResourses.createAtlas(512, 512);
    background3 = LoadResourses.loadTexture (Level_3_Atlas_1,"Level_3/background.png",1,1);
	tlo3_1 = LoadResourses.loadTexture (Level_3_Atlas_1,"Level_3/tlo1.png",1,1);
	tlo3_2 = LoadResourses.loadTexture (Level_3_Atlas_1,"Level_3/tlo2.png",1,1);
	tlo3_3 = LoadResourses.loadTexture (Level_3_Atlas_1,"Level_3/tlo3.png",1,1);
	tlo3_4 = LoadResourses.loadTexture (Level_3_Atlas_1,"Level_3/tlo4.png",1,1);
	tlo3_5 = LoadResourses.loadTexture (Level_3_Atlas_1,"Level_3/tlo5.png",1,1);
	tlo3_6 = LoadResourses.loadTexture (Level_3_Atlas_1,"Level_3/tlo6.png",1,1);
	tlo3_7 = LoadResourses.loadTexture (Level_3_Atlas_1,"Level_3/tlo7.png",1,1);
	LoadResourses.buildAtlas(Level_3_Atlas_1);


}

//--------------------------------LEVEL_4-------------------------------------------------
public static void loadLevel_4Resourses(){
    // Level 4 loads two tlo images and two separate backgrounds, background4_1 and background4_2.
    Level_4_Atlas_1 = LoadResourses.createAtlas(512, 512);
    tlo4_1 = LoadResourses.loadTexture (Level_4_Atlas_1,"Level_4/tlo1.png",1,1);
    tlo4_2 = LoadResourses.loadTexture (Level_4_Atlas_1,"Level_4/tlo2.png",1,1);
    background4_1 = LoadResourses.loadTexture (Level_4_Atlas_1,"Level_4/background1.png",1,1);
   	background4_2 = LoadResourses.loadTexture (Level_4_Atlas_1,"Level_4/background2.png",1,1);
   	LoadResourses.buildAtlas(Level_4_Atlas_1);

}

//--------------------------------LEVEL_5-------------------------------------------------
public static void loadLevel_5Resourses(){
    Level_5_Atlas_1 = LoadResourses.createAtlas(500, 680);
	tlo5_1 = LoadResourses.loadTexture (Level_5_Atlas_1,"Level_5/tlo1.png",1,1);
	tlo5_2 = LoadResourses.loadTexture (Level_5_Atlas_1,"Level_5/tlo2.png",1,1);
	background5 = LoadResourses.loadTexture (Level_5_Atlas_1,"Level_5/background.png",1,1);
	LoadResourses.buildAtlas(Level_5_Atlas_1);

}

//--------------------------------LEVEL_6-------------------------------------------------
public static void loadLevel_6Resourses(){
    Level_6_Atlas_1 = LoadResourses.createAtlas(500, 500);
	tlo6_1 = LoadResourses.loadTexture (Level_6_Atlas_1,"Level_6/tlo1.png",1,1);
    background6 = LoadResourses.loadTexture (Level_6_Atlas_1,"Level_6/background6.png",1,1);
    LoadResourses.buildAtlas(Level_6_Atlas_1);
	}

//--------------------------------LEVEL_7-------------------------------------------------

public static void loadLevel_7Resourses(){
    Level_7_Atlas_1 = LoadResourses.createAtlas(510, 510);
	tlo7 = LoadResourses.loadTexture (Level_7_Atlas_1,"Level_7/tlo.png",1,1);
	background7 = LoadResourses.loadTexture (Level_7_Atlas_1,"Level_7/background.png",1,1);
	kula7 =  LoadResourses.loadTexture (Level_7_Atlas_1,"Level_7/kula7.png",1,1);
	LoadResourses.buildAtlas(Level_7_Atlas_1);
	}

//--------------------------------LEVEL_8-------------------------------------------------
public static void loadLevel_8Resourses(){
    // Only two images use this 1024 by 1024 atlas, as in levels 15 to 19.
    Level_8_Atlas_1 = LoadResourses.createAtlas(1024, 1024);
	tlo8 = LoadResourses.loadTexture (Level_8_Atlas_1,"Level_8/tlo.png",1,1);
	kula8 = LoadResourses.loadTexture (Level_8_Atlas_1,"Level_8/kula8.png",1,1);
	LoadResourses.buildAtlas(Level_8_Atlas_1);


}

//--------------------------------LEVEL_9-------------------------------------------------
public static void loadLevel_9Resourses(){
    Level_9_Atlas_1 = LoadResourses.createAtlas(510, 510);
	background9 = LoadResourses.loadTexture (Level_9_Atlas_1,"Level_9/background.png",1,1);
	tlo9_1 =  LoadResourses.loadTexture (Level_9_Atlas_1,"Level_9/tlo1.png",1,1);
	tlo9_2 = LoadResourses.loadTexture (Level_9_Atlas_1,"Level_9/tlo2.png",1,1);
	tlo9_3 = LoadResourses.loadTexture (Level_9_Atlas_1,"Level_9/tlo3.png",1,1);
	LoadResourses.buildAtlas(Level_9_Atlas_1);


}


//--------------------------------LEVEL_10------------------------------------------------
public static void loadLevel_10Resourses(){
    Level_10_Atlas_1 = LoadResourses.createAtlas(500, 500);
	tlo10 = LoadResourses.loadTexture (Level_10_Atlas_1,"Level_10/tlo.png",1,1);
	background10 = LoadResourses.loadTexture (Level_10_Atlas_1,"Level_10/background.png",1,1);
	LoadResourses.buildAtlas(Level_10_Atlas_1);

}


//--------------------------------LEVEL_11------------------------------------------------
public static void loadLevel_11Resourses(){
    Level_11_Atlas_1 = LoadResourses.createAtlas(1000, 600);
    tlo11_1 = LoadResourses.loadTexture (Level_11_Atlas_1,"Level_11/tlo1.png",1,1);
    tlo11_2 = LoadResourses.loadTexture (Level_11_Atlas_1,"Level_11/tlo2.png",1,1);
    background11 = LoadResourses.loadTexture (Level_11_Atlas_1,"Level_11/background.png",1,1);
    LoadResourses.buildAtlas(Level_11_Atlas_1);
}

//--------------------------------LEVEL_12------------------------------------------------
public static void loadLevel_12Resourses(){
    Level_12_Atlas_1 = LoadResourses.createAtlas(500, 500);
	background12 =LoadResourses.loadTexture (Level_12_Atlas_1,"Level_12/background.png",1,1);
	tlo12_1 = LoadResourses.loadTexture (Level_12_Atlas_1,"Level_12/tlo1.png",1,1);
	tlo12_2 = LoadResourses.loadTexture (Level_12_Atlas_1,"Level_12/tlo2.png",1,1);
	tlo12_3 = LoadResourses.loadTexture (Level_12_Atlas_1,"Level_12/tlo3.png",1,1);	
	tlo12_4 = LoadResourses.loadTexture (Level_12_Atlas_1,"Level_12/tlo4.png",1,1);
	tlo12_5 = LoadResourses.loadTexture (Level_12_Atlas_1,"Level_12/tlo5.png",1,1);
	// The file comes from the Level_8 folder, but it is placed in Level_12_Atlas_1. Unloading
	// level 8 therefore leaves kula12 untouched, and unloading level 12 does not affect kula8.
	kula12 = LoadResourses.loadTexture (Level_12_Atlas_1,"Level_8/kula8.png",1,1);
	LoadResourses.buildAtlas(Level_12_Atlas_1);

}

//--------------------------------LEVEL_13------------------------------------------------
public static void loadLevel_13Resourses(){
    Level_13_Atlas_1 = LoadResourses.createAtlas(500, 500);
	background13 = LoadResourses.loadTexture (Level_13_Atlas_1,"Level_13/background.png",1,1);
	tlo13_1 = LoadResourses.loadTexture (Level_13_Atlas_1,"Level_13/tlo1.png",1,1);
	tlo13_2 = LoadResourses.loadTexture (Level_13_Atlas_1,"Level_13/tlo2.png",1,1);
	LoadResourses.buildAtlas(Level_13_Atlas_1);

}

//--------------------------------LEVEL_14------------------------------------------------

public static void loadLevel_14Resourses(){
    Level_14_Atlas_1 = LoadResourses.createAtlas(500, 500);
	background14 = LoadResourses.loadTexture (Level_14_Atlas_1,"Level_14/background.png",1,1);
	tlo14_1 = LoadResourses.loadTexture (Level_14_Atlas_1,"Level_14/tlo1.png",1,1);
	tlo14_2 = LoadResourses.loadTexture (Level_14_Atlas_1,"Level_14/tlo2.png",1,1);
	tlo14_3 = LoadResourses.loadTexture (Level_14_Atlas_1,"Level_14/tlo3.png",1,1);	
	tlo14_4 = LoadResourses.loadTexture (Level_14_Atlas_1,"Level_14/tlo4.png",1,1);
	LoadResourses.buildAtlas(Level_14_Atlas_1);

}

//--------------------------------LEVEL_15------------------------------------------------
public static void loadLevel_15Resourses(){
    // Levels 15, 16, 18 and 19 each load a single tlo.png into a 1024 by 1024 atlas.
    Level_15_Atlas_1 = LoadResourses.createAtlas(1024, 1024);
	tlo15 = LoadResourses.loadTexture (Level_15_Atlas_1,"Level_15/tlo.png",1,1);
	LoadResourses.buildAtlas(Level_15_Atlas_1);

}

//--------------------------------LEVEL_16------------------------------------------------
public static void loadLevel_16Resourses(){
    Level_16_Atlas_1 = LoadResourses.createAtlas(1024, 1024);
	tlo16 = LoadResourses.loadTexture (Level_16_Atlas_1,"Level_16/tlo.png",1,1);
	LoadResourses.buildAtlas(Level_16_Atlas_1);



}

//--------------------------------LEVEL_17------------------------------------------------
public static void loadLevel_17Resourses(){
    Level_17_Atlas_1 = LoadResourses.createAtlas(1024, 1024);
	background17 = LoadResourses.loadTexture (Level_17_Atlas_1,"Level_17/background.png",1,1);
	tlo17_1 = LoadResourses.loadTexture (Level_17_Atlas_1,"Level_17/tlo1.png",1,1);
	tlo17_2 = LoadResourses.loadTexture (Level_17_Atlas_1,"Level_17/tlo2.png",1,1);
	tlo17_3 = LoadResourses.loadTexture (Level_17_Atlas_1,"Level_17/tlo3.png",1,1);
	LoadResourses.buildAtlas(Level_17_Atlas_1);
	}

//--------------------------------LEVEL_18------------------------------------------------
public static void loadLevel_18Resourses(){
    Level_18_Atlas_1 = LoadResourses.createAtlas(1024, 1024);
	tlo18 = LoadResourses.loadTexture (Level_18_Atlas_1,"Level_18/tlo.png",1,1);
	LoadResourses.buildAtlas(Level_18_Atlas_1);
}



//--------------------------------LEVEL_19------------------------------------------------
public static void loadLevel_19Resourses(){
    Level_19_Atlas_1 = LoadResourses.createAtlas(1024, 1024);
	tlo19 = LoadResourses.loadTexture (Level_19_Atlas_1,"Level_19/tlo.png",1,1);
	LoadResourses.buildAtlas(Level_19_Atlas_1);

}

//--------------------------------LEVEL_20------------------------------------------------
public static void loadLevel_20Resourses(){
    Level_20_Atlas_1 = LoadResourses.createAtlas(500, 500);
	background20 = LoadResourses.loadTexture (Level_20_Atlas_1,"Level_20/background.png",1,1);
	tlo20_1 = LoadResourses.loadTexture (Level_20_Atlas_1,"Level_20/tlo1.png",1,1);
	tlo20_2 = LoadResourses.loadTexture (Level_20_Atlas_1,"Level_20/tlo2.png",1,1);
	tlo20_3 = LoadResourses.loadTexture (Level_20_Atlas_1,"Level_20/tlo3.png",1,1);
	tlo20_4 = LoadResourses.loadTexture (Level_20_Atlas_1,"Level_20/tlo4.png",1,1);
	LoadResourses.buildAtlas(Level_20_Atlas_1);

}

//--------------------------------LEVEL_21------------------------------------------------
public static void loadLevel_21Resourses(){
    Level_21_Atlas_1 = LoadResourses.createAtlas(620, 610);
	// cosmos.png sits at the asset root and is loaded again into each of the level 21, 22 and 24
	// atlases. Each load makes an independent copy, and the shared cosmos field ends up pointing
	// at the newest one.
	cosmos = LoadResourses.loadTexture (Level_21_Atlas_1,"cosmos.png",1,1);
	planet_1 = LoadResourses.loadTexture (Level_21_Atlas_1,"Level_21/planet_1.png",1,1);
    planet_2 = LoadResourses.loadTexture (Level_21_Atlas_1,"Level_21/planet_2.png",1,1);
	planet_3 = LoadResourses.loadTexture (Level_21_Atlas_1,"Level_21/planet_3.png",1,1);
	
	LoadResourses.buildAtlas(Level_21_Atlas_1);

}

//--------------------------------LEVEL_22------------------------------------------------
public static void loadLevel_22Resourses(){
    Level_22_Atlas_1 = LoadResourses.createAtlas(800, 800);
	cosmos = LoadResourses.loadTexture (Level_22_Atlas_1,"cosmos.png",1,1);
	rock1 = LoadResourses.loadTexture (Level_22_Atlas_1,"Level_22/rock1.png",1,1);
	rock2 = LoadResourses.loadTexture (Level_22_Atlas_1,"Level_22/rock2.png",1,1);
	rock3 = LoadResourses.loadTexture (Level_22_Atlas_1,"Level_22/rock3.png",1,1);
	rock4 = LoadResourses.loadTexture (Level_22_Atlas_1,"Level_22/rock4.png",1,1);
	// Unlike the rock files, this image is read from the file name planeta_4.png while the field
	// is named planet_4.
	planet_4 = LoadResourses.loadTexture (Level_22_Atlas_1,"Level_22/planeta_4.png",1,1);

	LoadResourses.buildAtlas(Level_22_Atlas_1);

}

//--------------------------------LEVEL_23------------------------------------------------
public static void loadLevel_23Resourses(){
    Level_23_Atlas_1 = LoadResourses.createAtlas(510, 510);
	background23= LoadResourses.loadTexture (Level_23_Atlas_1,"Level_23/background.png",1,1);
	tlo23 = LoadResourses.loadTexture (Level_23_Atlas_1,"Level_23/tlo.png",1,1);
	planet_23= LoadResourses.loadTexture (Level_23_Atlas_1,"Level_23/planet1.png",1,1);
	LoadResourses.buildAtlas(Level_23_Atlas_1);
	
	

}

/**
 * This unloads the atlas behind background23, tlo23 and planet_23. Those fields still refer to the
 * regions afterwards, so nothing may draw with them until loadLevel_23Resourses runs again. If the
 * loader never ran, the field is null and this throws NullPointerException.
 */
public static void unloadLevel_23Resourses(){
	Level_23_Atlas_1.unload();

}

//--------------------------------LEVEL_24------------------------------------------------

public static void loadLevel_24Resourses(){
    Level_24_Atlas_1 = LoadResourses.createAtlas(800, 800);
	cosmos = LoadResourses.loadTexture (Level_24_Atlas_1,"cosmos.png",1,1);
	planet24_1= LoadResourses.loadTexture (Level_24_Atlas_1,"Level_24/planet1.png",1,1);
	planet24_2= LoadResourses.loadTexture (Level_24_Atlas_1,"Level_24/planet2.png",1,1);

	LoadResourses.buildAtlas(Level_24_Atlas_1);
	}

//--------------------------------LEVEL_25------------------------------------------------
public static void loadLevel_25Resourses(){
    Level_25_Atlas_1 = LoadResourses.createAtlas(800, 800);
	
	// The file comes from the Level_9 folder, but it is loaded into level 25's own 800 by 800
	// atlas, so levels 9 and 25 can be unloaded independently.
	background25  = LoadResourses.loadTexture (Level_25_Atlas_1,"Level_9/background.png",1,1);
	
	tlo25_1 = LoadResourses.loadTexture (Level_25_Atlas_1,"Level_25/tlo1.png",1,1);
	tlo25_2 = LoadResourses.loadTexture (Level_25_Atlas_1,"Level_25/tlo2.png",1,1);
	tlo25_3 = LoadResourses.loadTexture (Level_25_Atlas_1,"Level_25/tlo3.png",1,1);
	


	// As in every loader, building comes last, after all four regions have been added to
	// Level_25_Atlas_1.
	LoadResourses.buildAtlas(Level_25_Atlas_1);
	}


/**
 * Every unload method from here down follows the same pattern: it unloads only the one atlas its
 * loader created and leaves the region fields pointing at the unloaded texture.
 */
public static void unloadLevel_25Resourses(){
	Level_25_Atlas_1.unload();

}

/**
 * If level 24 was the last loader to set cosmos, this leaves cosmos unusable until level 21, 22 or
 * 24 loads again.
 */
public static void unloadLevel_24Resourses(){
	Level_24_Atlas_1.unload();

}
/**
 * Besides the rocks and planet_4, this can also invalidate cosmos, when level 22 was the loader
 * that assigned it last.
 */
public static void unloadLevel_22Resourses(){
	Level_22_Atlas_1.unload();

}

/**
 * This invalidates planet_1 to planet_3, and also cosmos when level 21 was its most recent loader.
 */
public static void unloadLevel_21Resourses(){
	Level_21_Atlas_1.unload();

}
public static void unloadLevel_20Resourses(){
	Level_20_Atlas_1.unload();

}
public static void unloadLevel_19Resourses(){
	Level_19_Atlas_1.unload();

}
public static void unloadLevel_18Resourses(){
	Level_18_Atlas_1.unload();

}
	public static void unloadLevel_17Resourses(){
	Level_17_Atlas_1.unload();

}

	public static void unloadLevel_16Resourses(){
	Level_16_Atlas_1.unload();

}

	public static void unloadLevel_15Resourses(){
	Level_15_Atlas_1.unload();

}

	public static void unloadLevel_14Resourses(){
	Level_14_Atlas_1.unload();

}

	public static void unloadLevel_13Resourses(){
	Level_13_Atlas_1.unload();

}

	public static void unloadLevel_12Resourses(){
	Level_12_Atlas_1.unload();

}

	public static void unloadLevel_11Resourses(){
	Level_11_Atlas_1.unload();

}

	public static void unloadLevel_10Resourses(){
	Level_10_Atlas_1.unload();

}
//--------------------------------LEVEL_9------------------------------------------------
public static void unloadLevel_9Resourses(){
	Level_9_Atlas_1.unload();

}

//LEVEL_8
public static void unloadLevel_8Resourses(){
	Level_8_Atlas_1.unload();}

//LEVEL_7
public static void unloadLevel_7Resourses(){
	Level_7_Atlas_1.unload();}

//LEVEL_6
public static void unloadLevel_6Resourses(){
	Level_6_Atlas_1.unload();}

//LEVEL_5
public static void unloadLevel_5Resourses(){
	Level_5_Atlas_1.unload();}

//LEVEL_4
public static void unloadLevel_4Resourses(){
	Level_4_Atlas_1.unload();}

//LEVEL_3
public static void unloadLevel_3Resourses(){
	Level_3_Atlas_1.unload();}


//LEVEL_2
public static void unloadLevel_2Resourses(){
	Level_2_Atlas_1.unload();}

//LEVEL_1
public static void unloadLevel_1Resourses(){
	// tlo, effect and gory are invalidated here only if level 1 loaded after level 0; otherwise
	// they still point into Level_0_Atlas_1.
	Level_1_Atlas_1.unload();}

//LEVEL_0
public static void unloadLevel_0Resourses(){
	// This has the mirror effect of unloadLevel_1Resourses on the shared tlo, effect and gory
	// fields.
	Level_0_Atlas_1.unload();}

//GENERAL_RESOURSES

 public static void unloadGeneralResourses(){
	// This unloads every button, frame and icon region from loadGeneralResourses at once, but
	// leaves font as it is, since the font was never added to this atlas.
	mBitmapTextureAtlas.unload();
}
}
