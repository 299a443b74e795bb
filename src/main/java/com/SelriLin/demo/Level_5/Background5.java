/*
 * Dresses level 5 with a MoveableSprite at the back at z-index -1 and two 576-tall static sprites
 * at 0 framing the left and right edges. It then sorts the children so draw order follows these
 * values.
 */
package com.SelriLin.demo.Level_5;

import com.SelriLin.demo.Background;
import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;

import engine.MoveableSprite;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;

public class Background5 extends Background {
    
    @Override
    public void setBackground(Level level){
        MoveableSprite tlo_3 = new MoveableSprite(MainActivity.mainActivity.getEngine().getCamera(),0.8f,0.9f,-800f,-290.f, 1600f, 600,SceneResourseManager.background5, MainActivity.mainActivity.getVertexBufferObjectManager());
        level.attachChild(tlo_3);
        tlo_3.setZIndex(-1);

        // The left edge is at -levelWidth/2 ≈ -480. A height of 576 from y = -240 reaches 336,
        // matching the camera's vertical bounds.
        Sprite tlo_1 = new Sprite(-level.levelWidth *0.5f,-240.f,182f,576,SceneResourseManager.tlo5_1, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        tlo_1.setZIndex(0);
        level.attachChild(tlo_1);

        // With a width of 153, its right edge lands at 327 + 153 = 480, the other half of the
        // level width.
        Sprite tlo_2 = new Sprite(327f,-240.f,153f, 576,SceneResourseManager.tlo5_2, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        tlo_2.setZIndex(0);
        level.attachChild(tlo_2);

        // Without this sort, the z-index values set above would not change draw order.
        level.sortChildren();
    }
    @Override
    public void setEffect(Level level){

    }
}
