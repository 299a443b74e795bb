/*
 * Moves a 100 × 100 sprite along a precomputed 400-step path: it rests at (-7, 40), slides to
 * (405, 40) over steps 201 to 269 and then holds. It appears at step 190, turns from red to green
 * at 270 and hides at 290. The 412-pixel slide matches the span between Scene2's fixed circles.
 */
package com.SelriLin.demo.Tutorial.Scene2;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;
import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Wsk implements Actualize
{

    private Sprite wsk;

    Vector2[] points = new Vector2[400];

    public Wsk(VertexBufferObjectManager buffer, SceneTutorial scene)
    {
        wsk = new Sprite(-7, 40, 100, 100, SceneResourseManager.wsk, buffer);
        // Step 1 and `reset` both switch the colour to red, so this green is replaced before the
        // sprite is first shown.
        wsk.setColor(0,1f, 0);

        for (int i = 0; i <=200; i++)
            points[i] = new Vector2(-7,40);

        for (int i = 201; i <=269; i++)
            points[i] = findPoint(201,269,new Vector2(-7,40), new Vector2(405,40),i);

        for (int i = 270; i <=399; i++)
            points[i] = new Vector2(405,40);

        // Attached hidden, so nothing shows until step 190.
        scene.attachChild(wsk);
        wsk.setVisible(false);
    }

    private Vector2 findPoint(int from, int to, Vector2 start, Vector2 stop, int now)
    {
        return Calc.getPoint(start, stop, (float) Calc.getDistance(start, stop) * ((float)(now-from) / (float)(to-from)));
    }

    public void actual(int time)
    {
        if (time == 1)
        {
            wsk.setVisible(false);
            wsk.setColor(1f,0,0);
        }
        if (time == 190)
        {
            wsk.setVisible(true);
        }
        if (time == 270)
        {
            wsk.setColor(0,1f,0);
        }
        if(time == 290)
            wsk.setVisible(false);


        // Uses `time - 1` as the index, so steps must lie between 1 and 400.
        wsk.setPosition(points[time-1].x,points[time-1].y);
    }

    /**
     * Restores the hidden, red, starting state without waiting for step 1.
     */
    public void reset()
    {
        wsk.setVisible(false);
        wsk.setPosition(-7,40);
        wsk.setColor(1f,0,0);
    }
}
