/*
 * Describes the first level's ground as two vertex lists in pixels and hands them to a separate
 * Terain object, terain1, whose initial(level) sets it up against the level. UniqueBodyVertices
 * holds a closed outline, while ConflictVerticesUp holds only the driving surface. The hill rises
 * from about y -94 at x -457 to a crest near y 151 at x 251. It then drops back to about y -92
 * past x 500.
 */
package com.SelriLin.demo.Level_1;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.Terain;
import com.badlogic.gdx.math.Vector2;

import org.andengine.util.adt.list.ListUtils;

public class Terain_1 extends Terain {

    /**
     * The constructor fills this inner instance rather than the Terain_1 object itself, so the
     * vertex lists built here belong to terain1.
     */
    public Terain terain1 = new Terain();

    /**
     * Being package-private, this constructor can only be called from within this package, as
     * Level_1.loadTerain does.
     */
    Terain_1(Level level){

        // The outline starts at the top-left corner (-1000, 238) and drops to the surface. It
        // follows the surface to the right and closes through (1000, -99) and the top-right corner
        // (1000, 238). This makes the shape reach 400 pixels past each ±600 level edge.
        terain1.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{
                new Vector2(-1000, 238), new Vector2(-1000, -94),
                new Vector2(-457, -93), new Vector2(-431, -77),
                new Vector2(-418,-52), new Vector2(-409,-16),
                new Vector2(-399,15), new Vector2(-383, 48),
                new Vector2(-369,73), new Vector2(-352, 93),
                new Vector2(-326, 115), new Vector2(-304,128),
                new Vector2(-280, 137), new Vector2(-247,145),
                new Vector2(-216, 139), new Vector2(-172,122),
                new Vector2(-140, 107), new Vector2(-120,93),
                new Vector2(-86, 71), new Vector2(-62,53),
                new Vector2(-39, 46), new Vector2(-25,40),
                new Vector2(2, 39), new Vector2(32,44),
                new Vector2(55, 54), new Vector2(79,69),
                new Vector2(112, 89), new Vector2(145,105),
                new Vector2(168, 117), new Vector2(196,134),
                new Vector2(225, 145), new Vector2(251,151),
                new Vector2(290, 148), new Vector2(317,146),
                new Vector2(358, 139), new Vector2(387,131),
                new Vector2(424, 120), new Vector2(445,97),
                new Vector2(459, 72), new Vector2(473,45),
                new Vector2(485, 13), new Vector2(489,-13),
                new Vector2(498, -49), new Vector2(507,-80),
                new Vector2(526, -91), new Vector2(510, -92),

                new Vector2(1000, -99), new Vector2(1000, 238)
        }));

        // An open polyline over the same surface points, without the corners at ±1000. Its ends at
        // x = -599 and x = 598 stay just inside the ±600 edges given by levelWidth 1200 in
        // Level_1.
        terain1.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[]{
                new Vector2(-599, -94),
                new Vector2(-457, -93), new Vector2(-431, -77),
                new Vector2(-418,-52), new Vector2(-409,-16),
                new Vector2(-399,15), new Vector2(-383, 48),
                new Vector2(-369,73), new Vector2(-352, 93),
                new Vector2(-326, 115), new Vector2(-304,128),
                new Vector2(-280, 137), new Vector2(-247,145),
                new Vector2(-216, 139), new Vector2(-172,122),
                new Vector2(-140, 107), new Vector2(-120,93),
                new Vector2(-86, 71), new Vector2(-62,53),
                new Vector2(-39, 46), new Vector2(-25,40),
                new Vector2(2, 39), new Vector2(32,44),
                new Vector2(55, 54), new Vector2(79,69),
                new Vector2(112, 89), new Vector2(145,105),
                new Vector2(168, 117), new Vector2(196,134),
                new Vector2(225, 145), new Vector2(251,151),
                new Vector2(290, 148), new Vector2(317,146),
                new Vector2(358, 139), new Vector2(387,131),
                new Vector2(424, 120), new Vector2(445,97),
                new Vector2(459, 72), new Vector2(473,45),
                new Vector2(485, 13), new Vector2(489,-13),
                new Vector2(498, -49), new Vector2(507,-80),
                new Vector2(526, -91), new Vector2(510, -92),

                new Vector2(598, -92)
        }));

        // This call runs only after both vertex lists are complete.
        terain1.initial(level);
    }
}
