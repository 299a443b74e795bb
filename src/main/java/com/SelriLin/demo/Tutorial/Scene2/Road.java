/*
 * Draws a dark grey road bar with four red markers, all hidden except from step 290 up to step
 * 350. Visibility is driven only by the step passed to `actual`, and `reset` hides every part.
 */
package com.SelriLin.demo.Tutorial.Scene2;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Road implements Actualize
{
    private Rectangle road;

    private Sprite c1;
    private Sprite c2;
    private Sprite c3;
    private Sprite c4;

    /**
     * Step at which the road and markers appear; it matches the step at which Line and Wsk hide.
     */
    int time = 290;

    public Road(VertexBufferObjectManager buffer, SceneTutorial scene)
    {
        // Spans x from 40 to 455, the same end x that Line reaches.
        road = new Rectangle(40, 87, 415, 5, buffer);
        road.setColor(0.2f,0.2f,0.2f);
        scene.attachChild(road);

        // The markers split the 412-pixel gap between Scene2's fixed circles at x = 38 and x = 450
        // into five equal parts of 82.4, for example 38 + 82.4 = 120.4 and 38 + 4 × 82.4 = 367.6.
        c1 = new Sprite(120.4f, 85, 10, 10, SceneResourseManager.circle, buffer);
        c1.setColor(0.8f, 0, 0);
        scene.attachChild(c1);

        c2 = new Sprite(202.8f, 85, 10, 10, SceneResourseManager.circle, buffer);
        c2.setColor(0.8f, 0, 0);
        scene.attachChild(c2);

        c3 = new Sprite(285.2f, 85, 10, 10, SceneResourseManager.circle, buffer);
        c3.setColor(0.8f, 0, 0);
        scene.attachChild(c3);

        c4 = new Sprite(367.6f, 85, 10, 10, SceneResourseManager.circle, buffer);
        c4.setColor(0.8f,0,0);
        scene.attachChild(c4);
    }

    public void actual(int time)
    {
        // Step 1 hides everything so a restarted timeline begins with no road.
        if (time == 1)
        {
            road.setVisible(false);
            c1.setVisible(false);
            c2.setVisible(false);
            c3.setVisible(false);
            c4.setVisible(false);
        }
        if (time == this.time)
        {
            road.setVisible(true);
            c1.setVisible(true);
            c2.setVisible(true);
            c3.setVisible(true);
            c4.setVisible(true);
        }
        // Step 350 hides the road again, so it is visible for steps 290 to 349.
        if (time == 350)
        {
            road.setVisible(false);
            c1.setVisible(false);
            c2.setVisible(false);
            c3.setVisible(false);
            c4.setVisible(false);
        }
    }

    public void reset()
    {
        road.setVisible(false);
        c1.setVisible(false);
        c2.setVisible(false);
        c3.setVisible(false);
        c4.setVisible(false);
    }
}
