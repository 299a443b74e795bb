/*
 * Creates a back-button sprite at (300, 250) and attaches it to the given scene; its timeline
 * methods are empty, so the sprite keeps its initial state throughout, and Scene2 never adds it to
 * its `actual` list.
 */
package com.SelriLin.demo.Tutorial.Scene2;

import com.SelriLin.demo.Tutorial.Actualize;
import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonBack implements Actualize
{
    private Sprite button1;


    public ButtonBack(VertexBufferObjectManager buffer, SceneTutorial scene)
    {
        button1 = new Sprite(300, 250, 50, 44, SceneResourseManager.backButton, buffer);
        scene.attachChild(button1);
    }

    public void actual(int time)
    {
    }


    public void reset()
    {
    }


}
