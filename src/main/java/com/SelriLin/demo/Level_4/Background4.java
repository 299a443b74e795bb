/*
 * Dresses a level with scenery. Two MoveableSprites built from the engine camera sit furthest back
 * at z-index -2, a static sprite sits at -1 and another at 0, and a final sort makes draw order
 * follow those values. setEffect adds nothing.
 */
package com.SelriLin.demo.Level_4;

import com.SelriLin.demo.Background;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;

import engine.MoveableSprite;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;

public class Background4 extends Background {
    
    @Override
    public void setBackground(Level level){
        MoveableSprite background4 = new MoveableSprite(MainActivity.mainActivity.getEngine().getCamera(),
                0.2f,0.5f,0,-350.f, 300.f, 270.f, SceneResourseManager.background4_2, MainActivity.mainActivity.getVertexBufferObjectManager());
        level.attachChild(background4);
        background4.setZIndex(-2);
        MoveableSprite background41 = new MoveableSprite(MainActivity.mainActivity.getEngine().getCamera(),
                0.2f,0.5f, -1000f,-720f, 700f, level.levelHeight*1.1f,SceneResourseManager.background4_1, MainActivity.mainActivity.getVertexBufferObjectManager());
        level.attachChild(background41);
        background41.setZIndex(-2);

        Sprite background1 = new Sprite(-1000.f,170.f,1190,305,SceneResourseManager.tlo4_1, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        background1.setZIndex(-1);
        level.attachChild(background1);
        Sprite background2 = new Sprite(185,-335.f,825,810,SceneResourseManager.tlo4_2, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        background2.setZIndex(0);
        level.attachChild(background2);

        // setZIndex alone does not reorder children in AndEngine, so without this sort the sprites
        // would draw in attach order.
        level.sortChildren();
    }
    @Override
    public void setEffect(Level level){

    }
}
