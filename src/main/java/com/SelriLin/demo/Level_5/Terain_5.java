/*
 * Builds level 5's ground from six separate pieces, each given a closed outline plus an upper
 * contact line, a lower one or both, and each initialized right away. Three pieces lie on the
 * left, reaching out to x -2000, and three lie on the right, reaching to x 1000, which leaves the
 * middle open between about x -300 and 325. They pair across the gap at similar heights: terain1
 * with terain5, terain2 with terain6, and terain3 with terain4.
 */
package com.SelriLin.demo.Level_5;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.Terain;
import com.badlogic.gdx.math.Vector2;

import org.andengine.util.adt.list.ListUtils;

public class Terain_5 extends Terain {
    /**
     * Created with its field. The other five stay null until the constructor assigns them.
     */
    public    Terain terain1 = new Terain();
    public    Terain terain2;
    public    Terain terain3;
    public    Terain terain4;
    public    Terain terain5;
    public    Terain terain6;
    Terain_5(Level level){


        // Left piece with a flat edge at about y -49 ending at x -359. A curved edge then bends
        // out to (-473,18) and returns along y 18.
        terain1.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{
                new Vector2(-2000f,-49),new Vector2(-359 ,-48),new Vector2(-363 ,-35),new Vector2(-370 ,-21),new Vector2(-377 ,-11),new Vector2(-387 ,0),
                new Vector2(-394 ,4),new Vector2(-401 ,6),new Vector2(-414 ,9),new Vector2(-429 ,12),new Vector2(-450 ,14),new Vector2(-462 ,18),new Vector2(-473,18),
                new Vector2(-2000f,18)}));
        // Holds only the flat edge, from x -1000 to -359.
        terain1.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[]{
                new Vector2(-1000f,-49),new Vector2(-359 ,-48),
        }));
        // Holds the curved edge, carried on along y 18 to x -1000.
        terain1.ConflictVerticesDown.addAll(ListUtils.toList(new Vector2[]{
                new Vector2(-359 ,-48),new Vector2(-363 ,-35),new Vector2(-370 ,-21),new Vector2(-377 ,-11),new Vector2(-387 ,0),
                new Vector2(-394 ,4),new Vector2(-401 ,6),new Vector2(-414 ,9),new Vector2(-429 ,12),new Vector2(-450 ,14),new Vector2(-462 ,18),new Vector2(-473,18),
                new Vector2(-1000f,18)
        }));
        // Each piece is initialized straight after its lists are filled, before the next piece is
        // built.
        terain1.initial(level);

        terain2 = new Terain();
        terain2.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{new Vector2(-2000f,-250),new Vector2(-302,-239),new Vector2(-312,-220),new Vector2(-323,-201),new Vector2(-348,-176),
                new Vector2(-370,-166),new Vector2(-403,-153),new Vector2(-421,-147),new Vector2(-448,-144),new Vector2(-469,-140),new Vector2(-479,-138),
                new Vector2(-2000,-138)
        }));
        // terain2 has only this lower line, the curve from (-302,-239) to (-479,-138), with no
        // straight run beyond it.
        terain2.ConflictVerticesDown.addAll(ListUtils.toList(new Vector2[]{new Vector2(-302,-239),new Vector2(-312,-220),new Vector2(-323,-201),new Vector2(-348,-176),
                new Vector2(-370,-166),new Vector2(-403,-153),new Vector2(-421,-147),new Vector2(-448,-144),new Vector2(-469,-140),new Vector2(-479,-138),
        }));
        terain2.initial(level);

        terain3 = new Terain();
        terain3.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{
                new Vector2(-2000f,111),new Vector2(-479,111),

                new Vector2(-374,110),new Vector2(-362,113),new Vector2(-353,120),new Vector2(-346,129),new Vector2(-343,137),new Vector2(-338,151),
                new Vector2(-336,172),new Vector2(-334,193),new Vector2(-333,212),

                new Vector2(-324,340), new Vector2(-2000,350)
        }));
        // terain3 has only an upper line. It runs flat from x -479 to -374 at about y 110, then
        // curves up to (-324,340).
        terain3.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[]{
                new Vector2(-479,111),
                new Vector2(-374,110),new Vector2(-362,113),new Vector2(-353,120),new Vector2(-346,129),new Vector2(-343,137),new Vector2(-338,151),
                new Vector2(-336,172),new Vector2(-334,193),new Vector2(-333,212),
                new Vector2(-324,340)
        }));
        terain3.initial(level);

        terain4 = new Terain();
        terain4.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{
                new Vector2(1000f,350),new Vector2(326,340),

                new Vector2(328,239),new Vector2(328,213),new Vector2(331,186),new Vector2(333,157),
                new Vector2(339,134),new Vector2(344,118),

                new Vector2(500,119),new Vector2(1000,119)}));
        // Mirrors terain3 on the right, running from (325,340) down to y 118 and then flat to x
        // 500. Its first two x values are 325 and 326, where the outline has 326 and 328.
        terain4.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[]{
                new Vector2(325,340),new Vector2(326,239),new Vector2(328,213),new Vector2(331,186),new Vector2(333,157),
                new Vector2(339,134),new Vector2(344,118),new Vector2(500,119)
        }));
        terain4.initial(level);

        terain5= new Terain();
        terain5.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{new Vector2(1000f,-20),new Vector2(344,-20),
                new Vector2(344,-12),new Vector2(353,2),new Vector2(369,20),new Vector2(390,30),new Vector2(416,34),new Vector2(441,36),new Vector2(468,38),new Vector2(500,38),
                new Vector2(1000,38)}));
        // A short flat stretch at y -20 from x 700 to 344. The lower line then takes the curve to
        // (500,38).
        terain5.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[]{new Vector2(700f,-20),new Vector2(344,-20)
        }));
        terain5.ConflictVerticesDown.addAll(ListUtils.toList(new Vector2[]{new Vector2(344,-20),
                new Vector2(346,-12),new Vector2(353,2),new Vector2(369,20),new Vector2(390,30),new Vector2(416,34),new Vector2(441,36),new Vector2(468,38),new Vector2(500,38),
        }));
        terain5.initial(level);
        terain6= new Terain();
        terain6.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{new Vector2(1000f,-237),new Vector2(346,-238),
                new Vector2(349,-219),new Vector2(350,-199),new Vector2(352,-182),new Vector2(361,-159),new Vector2(372,-145),new Vector2(389,-132),new Vector2(413,-120),new Vector2(435,-109),new Vector2(473,-96),
                new Vector2(1000,-96)}));
        // Like terain2, terain6 gets only a lower line, curving from (346,-238) to (473,-96).
        terain6.ConflictVerticesDown.addAll(ListUtils.toList(new Vector2[]{new Vector2(346,-238),
                new Vector2(349,-219),new Vector2(350,-199),new Vector2(352,-182),new Vector2(361,-159),new Vector2(372,-145),new Vector2(389,-132),new Vector2(413,-120),new Vector2(435,-109),new Vector2(473,-96)
        }));
        terain6.initial(level);



    }
}
