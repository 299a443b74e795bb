/*
 * Creates two frames of `strongButton` at (150, 250) and attaches only the first to the scene;
 * `actual` at step 1 and `reset` keep that frame visible.
 */
package com.SelriLin.demo.Tutorial.Scene2;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonStrong implements Actualize
{
    private Sprite button1;
    private Sprite button2;


    int time = 80;

    public ButtonStrong(VertexBufferObjectManager buffer, SceneTutorial scene)
    {
        button1 = new Sprite(150, 250, 50, 44, SceneResourseManager.strongButton.getTextureRegion(0), buffer);
        button2 = new Sprite(150, 250, 50, 44, SceneResourseManager.strongButton.getTextureRegion(1), buffer);
        scene.attachChild(button1);
    }

    public void actual(int time)
    {
        // At the first step, makes frame 0 visible again in case it was hidden.
        if (time == 1)
        {
            button1.setVisible(true);
        }
    }


    public void reset()
    {
        button1.setVisible(true);
    }


}
