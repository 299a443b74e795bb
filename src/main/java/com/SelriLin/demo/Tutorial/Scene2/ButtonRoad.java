/*
 * Shows a two-frame button at (200, 250) as two overlapping sprites and switches from frame 0 to
 * frame 1 at a fixed tutorial step, giving a pressed look. The step counter passed to `actual`
 * drives the switch, and `reset` returns to frame 0.
 */
package com.SelriLin.demo.Tutorial.Scene2;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonRoad implements Actualize
{
    private Sprite button1;
    private Sprite button2;


    /**
     * Step at which frame 1 replaces frame 0; Finger shrinks to 0.8 at this same step, so the
     * button changes as the finger appears to tap.
     */
    int time = 80;

    public ButtonRoad(VertexBufferObjectManager buffer, SceneTutorial scene)
    {
        button1 = new Sprite(200, 250, 50, 44, SceneResourseManager.roadButton.getTextureRegion(0), buffer);
        button2 = new Sprite(200, 250, 50, 44, SceneResourseManager.roadButton.getTextureRegion(1), buffer);
        scene.attachChild(button1);
        scene.attachChild(button2);
    }

    public void actual(int time)
    {
        // Step 1 restores frame 0, so the button starts unpressed each time the timeline begins
        // again.
        if (time == 1)
        {
            button1.setVisible(true);
            button2.setVisible(false);
        }
        if (time == this.time)
        {
            button1.setVisible(false);
            button2.setVisible(true);
        }

    }


    public void reset()
    {
        button1.setVisible(true);
        button2.setVisible(false);
    }


}
