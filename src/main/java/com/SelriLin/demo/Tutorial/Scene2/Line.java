/*
 * Draws a 5-pixel-wide line whose start stays at (45, 90) and whose end follows a precomputed
 * 400-step path. The end sits at x = 46 until step 201, slides to x = 455 by step 269, then holds
 * there. The line appears at step 200, turns from green to red at 220 and hides at 290.
 */
package com.SelriLin.demo.Tutorial.Scene2;

import com.SelriLin.demo.Tutorial.Actualize;
import com.badlogic.gdx.math.Vector2;

import engine.Calc;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends org.andengine.entity.primitive.Line implements Actualize
{
    Vector2[] points = new Vector2[400];
    /**
     * Fixed start point passed to each `setPosition` call.
     */
    Vector2 v = new Vector2(45,90);

    public Line(VertexBufferObjectManager buffer)
    {
        super(45,90,46,91,5,buffer);
        setColor(0,1f,0);
        // Keeping the end one pixel from the start leaves the line near zero length until the
        // slide begins.
        for (int i = 0; i <=200; i++)
            points[i] = new Vector2(46,90);

        for (int i = 201; i <=269; i++)
            points[i] = findPoint(201,269,new Vector2(45,90), new Vector2(455,90),i);

        for (int i = 270; i <=399; i++)
            points[i] = new Vector2(455,90);
    }

    public void actual(int time)
    {
        if (time == 1)
        {
            setVisible(false);
            setColor(0,1f,0);
        }
        if (time == 200)
        {
            setVisible(true);
        }
        if (time == 220)
        {
            setColor(1f,0,0);
        }
        if(time == 290)
            setVisible(false);


        // Uses `time - 1` as the index, so steps must lie between 1 and 400.
        setPosition(v.x,v.y,points[time-1].x,points[time-1].y);
    }

    /**
     * Only hides the line; colour and endpoints are restored by `actual` at step 1.
     */
    public void reset()
    {
        setVisible(false);
    }


    private Vector2 findPoint(int from, int to, Vector2 start, Vector2 stop, int now)
    {
        return Calc.getPoint(start, stop, (float) Calc.getDistance(start, stop) * ((float)(now-from) / (float)(to-from)));
    }
}
