/*
 * Static loaders that create fonts, texture atlases, regions, music and sound through the engine
 * managers of MainActivity.mainActivity. Textures follow a fixed order: createAtlas, then
 * loadTexture for each image into that atlas, then buildAtlas to pack and upload it. Sounds and
 * music are freed with the dispose methods, which stop, release and deregister them.
 */
package engine;

import android.graphics.Typeface;

import com.SelriLin.demo.MainActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

public class LoadResourses {	
	//get Font object and fill from a file
	public static Font createFont(String fontName){
		// The font is rendered into a 480 by 800 texture at size 80 with antialiasing, in white.
		// The typeface is read from the given asset path.
		Font fontBig = FontFactory.create(MainActivity.mainActivity.getEngine().getFontManager() ,MainActivity.mainActivity.getEngine().getTextureManager(), 480 , 800
				, Typeface.create( Typeface.createFromAsset( MainActivity.mainActivity.getAssets(), fontName ) , Typeface.NORMAL ) , 80 , true , Color.WHITE_ABGR_PACKED_INT );
		// Loading uploads the font texture. The returned font is ready to use without a further
		// call.
		fontBig.load();
		return fontBig;
	}
	//create a buildableBitmapTextureAtlas with waight & long
	static BuildableBitmapTextureAtlas  createAtlas(int width , int higth){
		// RGBA_8888 keeps full colour and alpha, and BILINEAR smooths scaled sprites. Regions
		// added afterwards are placed only when buildAtlas runs.
		return new BuildableBitmapTextureAtlas ( MainActivity.mainActivity.getEngine().getTextureManager(), width , higth, BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR );
	}
	//build the atlas ;)
	static void buildAtlas(BuildableBitmapTextureAtlas atlas){
		try {
			// The BlackPawn packer arguments set the atlas border spacing, source spacing and
			// source padding, here 0, 1 and 1 pixels.
			atlas.build( new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource	, BitmapTextureAtlas> ( 0, 1, 1 ) );
		} catch ( final ITextureAtlasBuilder.TextureAtlasBuilderException e ){
			// A packing failure is only printed. load() below still runs on the atlas.
			e.printStackTrace();
		}
		atlas.load();
	}
	//load textures to a exist atlas
	static ITextureRegion loadTexture(BuildableBitmapTextureAtlas  atlas , String name , int countX , int countY){
		// A 1 by 1 grid gives a plain region, while a grid such as 4 by 2 gives a tiled region cut
		// into 4 columns and 2 rows.
		if(countX + countY == 2)
			return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas , MainActivity.mainActivity, name);
		else
			return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas , MainActivity.mainActivity, name , countX , countY );
	}
	//load music from assest
	static Music loadMusic(String name) throws IllegalStateException, IOException {
			return MusicFactory.createMusicFromAsset( MainActivity.mainActivity.getEngine().getMusicManager(), MainActivity.mainActivity, name );
	}
	//load sound from assets
	static Sound loadSound(String name) throws IllegalStateException, IOException{
			return SoundFactory.createSoundFromAsset( MainActivity.mainActivity.getEngine().getSoundManager() , MainActivity.mainActivity, name);
	}
	//dispose sound from memory
	static void disposeSound(Sound sound){
		// Stop before release so no playback uses freed data. Removing the sound from the manager
		// afterwards keeps the manager from holding the released sound.
		sound.stop();
		sound.release();
		MainActivity.mainActivity.getEngine().getSoundManager().remove(sound);
	}
	//dispose music from memory
	static void disposeMusic( Music music ){
		music.stop();
		music.release();
		MainActivity.mainActivity.getEngine().getMusicManager().remove(music);
	}
}
