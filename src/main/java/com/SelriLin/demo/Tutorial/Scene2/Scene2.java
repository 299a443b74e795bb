/*
 * Builds the second tutorial scene: a transparent background, two fixed purple circles, a road,
 * buttons, a line, a `wsk` sprite and a finger. Elements with timed behaviour are added to the
 * inherited `actual` list, and their `actual(int)` receives a step counter bounded by `maxStep`.
 */
package com.SelriLin.demo.Tutorial.Scene2;

import com.SelriLin.demo.Tutorial.SceneTutorial;

import engine.SceneResourseManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Scene2 extends SceneTutorial
{
    private Road road;
    private Sprite stable1;
    private Sprite stable2;
    private ButtonBack backButton;
    private ButtonRoad roadButton;
    private ButtonStrong strongButton;
    private ButtonNormal normalButton;
    private Line line;
    private Wsk wsk;
    private Finger finger;

    public Scene2(VertexBufferObjectManager buffer)
    {
        super(buffer);
        // Finger, Line and Wsk hold 400 positions indexed by step minus one, so this limit must
        // not exceed their array length.
        maxStep = 400;
        setColor(0,0,0,0);

        road = new Road(buffer, this);
        actual.add(road);


        // Fixed endpoints at x = 38 and x = 450; Road places its markers at equal intervals
        // between them.
        stable1 = new Sprite(38, 85, 10, 10, SceneResourseManager.circle, buffer);
        stable1.setColor(0.54f,0.17f,0.89f);
        this.attachChild(stable1);
        stable2 = new Sprite(450, 85, 10, 10, SceneResourseManager.circle, buffer);
        stable2.setColor(0.54f,0.17f,0.89f);
        this.attachChild(stable2);

        // ButtonBack and ButtonStrong are only attached to the scene; they are not added to
        // `actual`, so this list never drives their timeline methods.
        backButton = new ButtonBack(buffer, this);

        roadButton = new ButtonRoad(buffer, this);
        strongButton = new ButtonStrong(buffer, this);
        normalButton = new ButtonNormal(buffer, this);
        actual.add(roadButton);
        actual.add(normalButton);

        // Line does not attach itself, unlike the other elements, so the scene attaches it here.
        line = new Line(buffer);
        this.attachChild(line);
        actual.add(line);

        wsk = new Wsk(buffer, this);
        actual.add(wsk);

        finger = new Finger(buffer, this);
        actual.add(finger);
    }
}
