/*
 * Gives level 4 one piece of ground. The outline and its upper contact line are filled into the
 * terain1 field rather than into this object's own lists, and terain1.initial(level) is then
 * called.
 */
package com.SelriLin.demo.Level_4;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.Terain;
import com.badlogic.gdx.math.Vector2;

import org.andengine.util.adt.list.ListUtils;

public class Terain_4 extends Terain {
    public Terain terain1 = new Terain();
    Terain_4(Level level){
        // Closed outline: it starts at (-1200,500), rises to the surface and follows it as y
        // climbs to 386 near x 8 and then falls to -341, and returns down at x 1200.
        terain1.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{new Vector2(-1200, 500),new Vector2(-1200, 187),new Vector2(-183, 180),
                new Vector2(-156, 195),new Vector2(-112, 295),new Vector2(-90, 326),new Vector2(-59, 351),new Vector2(-20, 373),new Vector2(8, 386),
                new Vector2(48, 383),new Vector2(99, 313),new Vector2(155, 218),new Vector2(195, 184),new Vector2(229, 124),new Vector2(296, 29),new Vector2(351, -44),
                new Vector2(404, -113),new Vector2(454, -166),new Vector2(502, -204),new Vector2(582, -256),new Vector2(644, -288),new Vector2(699, -320),new Vector2(745, -330),
                new Vector2(809, -336),new Vector2(891, -339),
                new Vector2(1200, -341),new Vector2(1200, 500)}));
        // Uses the same surface points without the two outer corners, cut to x -1000 to 1000 to
        // match the level's width of 2000.
        terain1.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[]{new Vector2(-1000, 187),new Vector2(-183, 180),
                new Vector2(-156, 195),new Vector2(-112, 295),new Vector2(-90, 326),new Vector2(-59, 351),new Vector2(-20, 373),new Vector2(8, 386),
                new Vector2(48, 383),new Vector2(99, 313),new Vector2(155, 218),new Vector2(195, 184),new Vector2(229, 124),new Vector2(296, 29),new Vector2(351, -44),
                new Vector2(404, -113),new Vector2(454, -166),new Vector2(502, -204),new Vector2(582, -256),new Vector2(644, -288),new Vector2(699, -320),new Vector2(745, -330),
                new Vector2(809, -336),new Vector2(891, -339),new Vector2(1000, -341)}));
        // Runs only after both lists are filled.
        terain1.initial(level);
    }
}
