/*
 * Animates a finger pointer through a scripted 400-step tutorial: the constructor precomputes one
 * position for each step, alternating rests and straight moves between fixed points. `actual`
 * moves the sprite to the position for the current step and briefly shrinks it to 0.8 scale to
 * mimic taps and holds.
 */
package com.SelriLin.demo.Tutorial.Scene2;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Finger implements Actualize
{
    private Sprite finger;

    /**
     * Indexed by step minus one; every slot from 0 to 399 is filled, so `actual` accepts steps 1
     * to 400 and any other value throws ArrayIndexOutOfBoundsException.
     */
    Vector2[] points = new Vector2[400];

    public Finger(VertexBufferObjectManager buffer, SceneTutorial scene)
    {
        finger = new Sprite(205, 100, 50, 44, SceneResourseManager.finger, buffer);
        scene.attachChild(finger);

        for(int i = 0; i <= 30; i ++)
            points[i] = new Vector2(205,100);

        // Moves from (205, 100) to (210, 260) over steps 31 to 70; for i = 50 the fraction is
        // (50-31)/(70-31) = 19/39 of the distance.
        for (int i = 31; i <= 70; i++)
            points[i] = findPoint(31,70, new Vector2(205,100), new Vector2(210, 260), i);

        for(int i = 71; i <= 100; i ++)
            points[i] = new Vector2(210,260);

        for (int i = 101; i <= 150; i++)
            points[i] = findPoint(101,150, new Vector2(210,260), new Vector2(30, 80), i);

        for(int i = 151; i <= 200; i ++)
            points[i] = new Vector2(30,80);


        // The drag from (30, 80) to (442, 80) spans steps 201 to 269, the same window in which
        // Line and Wsk move.
        for (int i = 201; i <= 269; i++)
            points[i] = findPoint(201,269, new Vector2(30,80), new Vector2(442, 80), i);

        for(int i = 270; i <= 299; i ++)
            points[i] = new Vector2(442,80);

        for (int i = 300; i <= 340; i++)
            points[i] = findPoint(300,340, new Vector2(442,80), new Vector2(310, 260), i);

        for(int i = 341; i <= 370; i ++)
            points[i] = new Vector2(310,260);

        for(int i = 371; i <= 399; i ++)
            points[i] = new Vector2(310,260);

    }

    public void actual(int time)
    {
        if (time == 1)
        {
           finger.setScale(1f);
        }
        if (time == 80)
        {
            finger.setScale(0.8f);
        }
        if (time == 90)
        {
            finger.setScale(1f);
        }
        // Shrinks at 160 and stays small until 290, so the drag from 201 to 269 reads as a held
        // press.
        if (time == 160)
        {
            finger.setScale(0.8f);
        }
        if (time == 290)
        {
            finger.setScale(1f);
        }
        if (time == 350)
        {
            finger.setScale(0.8f);
        }
        if (time == 360)
        {
            finger.setScale(1f);
        }

        finger.setPosition(points[time-1].x,points[time-1].y);
    }


    /**
     * Scales the start-to-stop distance by how far `now` lies between `from` and `to` (0 at
     * `from`, 1 at `to`), then passes that length and both endpoints to `Calc.getPoint`.
     */
    private Vector2 findPoint(int from, int to, Vector2 start, Vector2 stop, int now)
    {
        return Calc.getPoint(start, stop, (float) Calc.getDistance(start, stop) * ((float)(now-from) / (float)(to-from)));
    }

    /**
     * Returns to full size at the first resting position.
     */
    public void reset()
    {
        finger.setScale(1f);
        finger.setPosition(205,100);
    }
}
