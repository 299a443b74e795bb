/*
 * Shows a two-frame button at (250, 250) as two overlapping sprites, one for each frame of
 * `normalButton`, and picks the visible frame by toggling visibility; only `reset` changes which
 * frame shows.
 */
package com.SelriLin.demo.Tutorial.Scene2;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonNormal implements Actualize
{
    private Sprite button1;
    private Sprite button2;


    int time = 350;

    public ButtonNormal(VertexBufferObjectManager buffer, SceneTutorial scene)
    {
        // Both sprites share the same bounds, so exactly one should be visible at a time or the
        // frames draw on top of each other.
        button1 = new Sprite(250, 250, 50, 44, SceneResourseManager.normalButton.getTextureRegion(0), buffer);
        button2 = new Sprite(250, 250, 50, 44, SceneResourseManager.normalButton.getTextureRegion(1), buffer);
        scene.attachChild(button1);
        scene.attachChild(button2);
    }

    public void actual(int time)
    {
    }


    /**
     * Restores frame 0 and hides frame 1.
     */
    public void reset()
    {
        button1.setVisible(true);
        button2.setVisible(false);
    }


}
