/*
 * Builds the first level's scenery as three sprites attached to the level: a wide ground layer, an
 * effect overlay and a moving mountain layer. Each gets a z-index, and the level's children are
 * then sorted so that drawing follows those indices.
 */
package com.SelriLin.demo.Level_1;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.MainActivity;

import engine.MoveableSprite;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;

public class Background extends com.SelriLin.demo.Background {
    @Override
    public void setBackground(Level level) {
        // The layer is levelWidth wide and starts at -levelWidth/2, so it is centred on x = 0.
        // For a width of 1200 it spans -600 to 600.
        Sprite layer = new Sprite(-level.levelWidth / 2, -93, level.levelWidth, 333, SceneResourseManager.tlo, MainActivity.mainActivity.getVertexBufferObjectManager());
        level.attachChild(layer);
        // A z-index of -1 puts this layer in front of the mountains at -2 and behind the effect at
        // 1.
        layer.setZIndex(-1);

        Sprite effect = new Sprite(-436, -61, 954, 230, SceneResourseManager.effect, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
        effect.setZIndex(1);
        level.attachChild(effect);

        MoveableSprite gory = new MoveableSprite(MainActivity.mainActivity.getEngine().getCamera(), 0.97f, 0, -level.levelWidth  * 0.5f, -480, level.levelWidth * 1, 450, SceneResourseManager.gory, MainActivity.mainActivity.getVertexBufferObjectManager());
        gory.setZIndex(-2);
        level.attachChild(gory);

        // This sort is needed because setZIndex alone does not reorder children that are already
        // attached.
        level.sortChildren();
    }
    @Override
    public void setEffect(Level level) {}
}
