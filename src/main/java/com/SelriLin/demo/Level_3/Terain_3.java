/*
 * Builds the terrain for this level as six separate Terain pieces, each described by hand-placed
 * coordinate outlines. For each piece the constructor fills a closed body outline
 * (UniqueBodyVertices) and, where present, one or two open runs of edge points (ConflictVerticesUp
 * and ConflictVerticesDown), then hands it the level through initial. Pieces are filled and
 * initialized strictly one after another, so each piece's lists are complete before its own
 * initial call runs. The six pieces are kept in public fields so other code can reach them after
 * construction.
 */
package com.SelriLin.demo.Level_3;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.Terain;
import com.badlogic.gdx.math.Vector2;

import org.andengine.util.adt.list.ListUtils;

/**
 * Although Terain_3 is itself a Terain, the constructor never fills its own inherited vertex lists
 * or calls initial on itself; all terrain content lives in the six piece fields.
 */
public class Terain_3 extends Terain{
    /**
     * Created by the field initializer, which Java runs before the constructor body, so terain1
     * already exists when the constructor starts adding vertices to it; the other five pieces are
     * created inside the constructor instead.
     */
    public Terain terain1 = new Terain();
    public Terain terain2;
    public Terain terain3;
    public Terain terain4;
    public Terain terain5;
    public Terain terain6;
    /**
     * Package-private, so only code in this package can build the level's terrain; the same level
     * is passed to initial on every piece, in the order terain1 through terain6.
     */
    Terain_3(Level level) {
        // Closed body outline of 20 points hugging the far left at x -950; it runs right along the
        // top to (-503, -219), then slants back down-left to (-800, 427) and closes through (-950,
        // 427). addAll appends, so these points land after anything the list already held.
        terain1.UniqueBodyVertices.addAll(ListUtils.toList(
                new Vector2(-950, -243),
                new Vector2(-718, -232),
                new Vector2(-665, -229),
                new Vector2(-603, -231),
                new Vector2(-543, -223),
                new Vector2(-503, -219),
                new Vector2(-517, -158),
                new Vector2(-537, -95),
                new Vector2(-562, -38),
                new Vector2(-580, 2),
                new Vector2(-602, 48),
                new Vector2(-624, 95),
                new Vector2(-643, 133),
                new Vector2(-676, 187),
                new Vector2(-701, 237),
                new Vector2(-727, 286),
                new Vector2(-755, 344),
                new Vector2(-779, 390),
                new Vector2(-800, 427),
                new Vector2(-950, 427)));
        // The 6 points from the outline's start up to its turning point, except that the first
        // point uses x -900 where the outline uses -950, so this run begins 50 units in from the
        // outline's left edge.
        terain1.ConflictVerticesUp.addAll(ListUtils.toList(
                new Vector2(-900, -243),
                new Vector2(-718, -232),
                new Vector2(-665, -229),
                new Vector2(-603, -231),
                new Vector2(-543, -223),
                new Vector2(-503, -219)));
        // Starts at the same turning point (-503, -219) that ends the Up run, so the two runs meet
        // there; it follows the outline's 14 slanted points and ends at (-900, 427) instead of the
        // outline's (-950, 427). Neither run includes the vertical left edge at x -950.
        terain1.ConflictVerticesDown.addAll(ListUtils.toList(
                new Vector2(-503, -219),
                new Vector2(-517, -158),
                new Vector2(-537, -95),
                new Vector2(-562, -38),
                new Vector2(-580, 2),
                new Vector2(-602, 48),
                new Vector2(-624, 95),
                new Vector2(-643, 133),
                new Vector2(-676, 187),
                new Vector2(-701, 237),
                new Vector2(-727, 286),
                new Vector2(-755, 344),
                new Vector2(-779, 390),
                new Vector2(-800, 427),
                new Vector2(-900, 427)));
        // Called only after all three lists of terain1 are filled, so initial sees the finished
        // outline and edge runs.
        terain1.initial(level);

        // A new, separate Terain; each piece keeps its own lists, so points added here do not mix
        // with terain1's.
        terain2 = new Terain();
        // Closed outline of 40 points spanning the full width from x -800 to 800; its first and
        // last points are the corners (-800, -500) and (800, -500), and between them the upper
        // edge rises from about y -397 to y 43 near the right.
        terain2.UniqueBodyVertices.addAll(ListUtils.toList(
                new Vector2(-800, -500),
                new Vector2(-800, -397),
                new Vector2(-752, -380),
                new Vector2(-703, -379),
                new Vector2(-661, -379),
                new Vector2(-626, -380),
                new Vector2(-577, -382),
                new Vector2(-510, -383),
                new Vector2(-441, -382),
                new Vector2(-381, -387),
                new Vector2(-325, -383),
                new Vector2(-255, -383),
                new Vector2(-189, -383),
                new Vector2(-151, -382),
                new Vector2(-82, -383),
                new Vector2(-3, -376),
                new Vector2(62, -373),
                new Vector2(142, -366),
                new Vector2(196, -363),
                new Vector2(279, -354),
                new Vector2(358, -347),
                new Vector2(432, -342),
                new Vector2(487, -339),
                new Vector2(527, -324),
                new Vector2(565, -306),
                new Vector2(590, -285),
                new Vector2(618, -260),
                new Vector2(634, -243),
                new Vector2(654, -209),
                new Vector2(674, -166),
                new Vector2(692, -128),
                new Vector2(708, -77),
                new Vector2(724, -24),
                new Vector2(736, 23),
                new Vector2(736, 32),
                new Vector2(742, 42),
                new Vector2(760, 50),
                new Vector2(778, 48),
                new Vector2(800, 43),
                new Vector2(800, -500)));
        // The 38 inner points of the outline in the same order, that is the outline with its two
        // corners at y -500 dropped. This piece gets no Up run, so only the upper surface is
        // listed as an edge run.
        terain2.ConflictVerticesDown.addAll(ListUtils.toList(
                new Vector2(-800, -397),
                new Vector2(-752, -380),
                new Vector2(-703, -379),
                new Vector2(-661, -379),
                new Vector2(-626, -380),
                new Vector2(-577, -382),
                new Vector2(-510, -383),
                new Vector2(-441, -382),
                new Vector2(-381, -387),
                new Vector2(-325, -383),
                new Vector2(-255, -383),
                new Vector2(-189, -383),
                new Vector2(-151, -382),
                new Vector2(-82, -383),
                new Vector2(-3, -376),
                new Vector2(62, -373),
                new Vector2(142, -366),
                new Vector2(196, -363),
                new Vector2(279, -354),
                new Vector2(358, -347),
                new Vector2(432, -342),
                new Vector2(487, -339),
                new Vector2(527, -324),
                new Vector2(565, -306),
                new Vector2(590, -285),
                new Vector2(618, -260),
                new Vector2(634, -243),
                new Vector2(654, -209),
                new Vector2(674, -166),
                new Vector2(692, -128),
                new Vector2(708, -77),
                new Vector2(724, -24),
                new Vector2(736, 23),
                new Vector2(736, 32),
                new Vector2(742, 42),
                new Vector2(760, 50),
                new Vector2(778, 48),
                new Vector2(800, 43)));
        // The level is initialized with the finished bottom-spanning piece before the next piece
        // is built.
        terain2.initial(level);

        // Built the same way as terain2, but anchored to the opposite corner.
        terain3 = new Terain();
        // Closed outline of 13 points whose first point is the corner (800, 500); the remaining
        // points curve from (516, 479) up and right to (800, 233) along the right side.
        terain3.UniqueBodyVertices.addAll(ListUtils.toList(
                new Vector2(800, 500),
                new Vector2(516, 479),
                new Vector2(536, 444),
                new Vector2(556, 407),
                new Vector2(581, 372),
                new Vector2(602, 347),
                new Vector2(622, 324),
                new Vector2(645, 300),
                new Vector2(668, 281),
                new Vector2(701, 256),
                new Vector2(729, 236),
                new Vector2(736, 231),
                new Vector2(800, 233)));
        // The outline's 12 points after the corner (800, 500), in the same order. This piece has
        // only an Up run and no Down run, the mirror of terain2.
        terain3.ConflictVerticesUp.addAll(ListUtils.toList(
                new Vector2(516, 479),
                new Vector2(536, 444),
                new Vector2(556, 407),
                new Vector2(581, 372),
                new Vector2(602, 347),
                new Vector2(622, 324),
                new Vector2(645, 300),
                new Vector2(668, 281),
                new Vector2(701, 256),
                new Vector2(729, 236),
                new Vector2(736, 231),
                new Vector2(800, 233)));
        // terain3's lists are complete at this point, matching the fill-then-initialize order used
        // for every piece.
        terain3.initial(level);

        // The first of three closed outlines that sit away from the edges and loop back to near
        // their starting point.
        terain4 = new Terain();
        // Closed loop of 37 points starting at (-108, -141) and ending at (-108, -140), one unit
        // apart, so the outline closes on itself.
        terain4.UniqueBodyVertices.addAll(ListUtils.toList(
                new Vector2(-108, -141),
                new Vector2(-106, -154),
                new Vector2(-100, -165),
                new Vector2(-78, -177),
                new Vector2(-52, -186),
                new Vector2(-31, -191),
                new Vector2(-11, -197),
                new Vector2(18, -201),
                new Vector2(35, -203),
                new Vector2(59, -200),
                new Vector2(84, -190),
                new Vector2(108, -182),
                new Vector2(123, -175),
                new Vector2(134, -164),
                new Vector2(144, -145),
                new Vector2(152, -128),
                new Vector2(157, -109),
                new Vector2(156, -96),
                new Vector2(156, -77),
                new Vector2(156, -57),
                new Vector2(156, -41),
                new Vector2(141, -32),
                new Vector2(127, -26),
                new Vector2(108, -17),
                new Vector2(90, -10),
                new Vector2(72, -3),
                new Vector2(53, 1),
                new Vector2(19, 0),
                new Vector2(-2, -2),
                new Vector2(-38, -10),
                new Vector2(-68, -19),
                new Vector2(-75, -26),
                new Vector2(-86, -59),
                new Vector2(-94, -89),
                new Vector2(-102, -110),
                new Vector2(-107, -127),
                new Vector2(-108, -140)));
        // The first 17 outline points, from (-108, -141) over the top of the loop to (157, -109).
        terain4.ConflictVerticesUp.addAll(ListUtils.toList(
                new Vector2(-108, -141),
                new Vector2(-106, -154),
                new Vector2(-100, -165),
                new Vector2(-78, -177),
                new Vector2(-52, -186),
                new Vector2(-31, -191),
                new Vector2(-11, -197),
                new Vector2(18, -201),
                new Vector2(35, -203),
                new Vector2(59, -200),
                new Vector2(84, -190),
                new Vector2(108, -182),
                new Vector2(123, -175),
                new Vector2(134, -164),
                new Vector2(144, -145),
                new Vector2(152, -128),
                new Vector2(157, -109)));
        // The remaining 20 outline points, from (156, -96) round to (-108, -140). Together with
        // the Up run it covers all 37 outline points (17 + 20) with no point shared, so the short
        // segment from (157, -109) to (156, -96) and the closing segment back to (-108, -141) fall
        // in neither run.
        terain4.ConflictVerticesDown.addAll(ListUtils.toList(
                new Vector2(156, -96),
                new Vector2(156, -77),
                new Vector2(156, -57),
                new Vector2(156, -41),
                new Vector2(141, -32),
                new Vector2(127, -26),
                new Vector2(108, -17),
                new Vector2(90, -10),
                new Vector2(72, -3),
                new Vector2(53, 1),
                new Vector2(19, 0),
                new Vector2(-2, -2),
                new Vector2(-38, -10),
                new Vector2(-68, -19),
                new Vector2(-75, -26),
                new Vector2(-86, -59),
                new Vector2(-94, -89),
                new Vector2(-102, -110),
                new Vector2(-107, -127),
                new Vector2(-108, -140)));
        // Initializes the third closed loop only after its two edge runs are filled.
        terain4.initial(level);

        // Second closed loop; unlike terain4 and terain6, its two edge runs overlap at their ends.
        terain5 = new Terain();
        // Closed loop of 48 points starting at (-165, 249), running round through (128, 215) and
        // back up to (-162, 266).
        terain5.UniqueBodyVertices.addAll(ListUtils.toList(
                new Vector2(-165, 249),
                new Vector2(-165, 242),
                new Vector2(-162, 233),
                new Vector2(-153, 220),
                new Vector2(-145, 206),
                new Vector2(-138, 196),
                new Vector2(-132, 187),
                new Vector2(-125, 178),
                new Vector2(-119, 176),
                new Vector2(-92, 171),
                new Vector2(-65, 165),
                new Vector2(-39, 159),
                new Vector2(-22, 157),
                new Vector2(0, 156),
                new Vector2(16, 152),
                new Vector2(21, 152),
                new Vector2(45, 155),
                new Vector2(56, 157),
                new Vector2(71, 163),
                new Vector2(83, 168),
                new Vector2(93, 174),
                new Vector2(101, 179),
                new Vector2(116, 192),
                new Vector2(125, 198),
                new Vector2(128, 204),
                new Vector2(128, 215),
                new Vector2(125, 225),
                new Vector2(123, 237),
                new Vector2(115, 258),
                new Vector2(105, 275),
                new Vector2(95, 291),
                new Vector2(86, 303),
                new Vector2(73, 316),
                new Vector2(59, 328),
                new Vector2(42, 342),
                new Vector2(25, 349),
                new Vector2(7, 358),
                new Vector2(-6, 363),
                new Vector2(-26, 366),
                new Vector2(-40, 366),
                new Vector2(-61, 363),
                new Vector2(-82, 355),
                new Vector2(-97, 345),
                new Vector2(-113, 329),
                new Vector2(-129, 312),
                new Vector2(-145, 295),
                new Vector2(-153, 282),
                new Vector2(-162, 266)));
        // Outline points 1 through 25: it skips the first outline point (-165, 249) and starts at
        // (-165, 242), ending at (128, 215).
        terain5.ConflictVerticesUp.addAll(ListUtils.toList(
                new Vector2(-165, 242),
                new Vector2(-162, 233),
                new Vector2(-153, 220),
                new Vector2(-145, 206),
                new Vector2(-138, 196),
                new Vector2(-132, 187),
                new Vector2(-125, 178),
                new Vector2(-119, 176),
                new Vector2(-92, 171),
                new Vector2(-65, 165),
                new Vector2(-39, 159),
                new Vector2(-22, 157),
                new Vector2(0, 156),
                new Vector2(16, 152),
                new Vector2(21, 152),
                new Vector2(45, 155),
                new Vector2(56, 157),
                new Vector2(71, 163),
                new Vector2(83, 168),
                new Vector2(93, 174),
                new Vector2(101, 179),
                new Vector2(116, 192),
                new Vector2(125, 198),
                new Vector2(128, 204),
                new Vector2(128, 215)));
        // Picks up at (128, 215), where the Up run ends, follows the rest of the outline, then
        // wraps past its end to repeat (-165, 249) and (-165, 242). That gives 25 points, so both
        // runs share their endpoints and together trace the whole loop with no gap.
        terain5.ConflictVerticesDown.addAll(ListUtils.toList(
                new Vector2(128, 215),
                new Vector2(125, 225),
                new Vector2(123, 237),
                new Vector2(115, 258),
                new Vector2(105, 275),
                new Vector2(95, 291),
                new Vector2(86, 303),
                new Vector2(73, 316),
                new Vector2(59, 328),
                new Vector2(42, 342),
                new Vector2(25, 349),
                new Vector2(7, 358),
                new Vector2(-6, 363),
                new Vector2(-26, 366),
                new Vector2(-40, 366),
                new Vector2(-61, 363),
                new Vector2(-82, 355),
                new Vector2(-97, 345),
                new Vector2(-113, 329),
                new Vector2(-129, 312),
                new Vector2(-145, 295),
                new Vector2(-153, 282),
                new Vector2(-162, 266),
                new Vector2(-165, 249),
                new Vector2(-165, 242)));
        // terain5 is initialized with both overlapping runs in place.
        terain5.initial(level);

        // Third closed loop, split like terain4 with no shared points between the runs.
        terain6 = new Terain();
        // Closed loop of 33 points from (267, 206) round to (270, 218); unlike terain4 and
        // terain5, the last point does not repeat the first.
        terain6.UniqueBodyVertices.addAll(ListUtils.toList(
                new Vector2(267, 206),
                new Vector2(271, 198),
                new Vector2(285, 182),
                new Vector2(294, 167),
                new Vector2(318, 154),
                new Vector2(339, 148),
                new Vector2(360, 142),
                new Vector2(370, 140),
                new Vector2(388, 144),
                new Vector2(401, 150),
                new Vector2(414, 158),
                new Vector2(427, 166),
                new Vector2(438, 173),
                new Vector2(446, 180),
                new Vector2(457, 188),
                new Vector2(467, 204),
                new Vector2(473, 217),
                new Vector2(474, 228),
                new Vector2(471, 240),
                new Vector2(460, 247),
                new Vector2(449, 251),
                new Vector2(435, 255),
                new Vector2(418, 261),
                new Vector2(406, 264),
                new Vector2(393, 265),
                new Vector2(378, 267),
                new Vector2(348, 267),
                new Vector2(332, 263),
                new Vector2(317, 257),
                new Vector2(300, 249),
                new Vector2(290, 241),
                new Vector2(277, 228),
                new Vector2(270, 218)));
        // The first 18 outline points, from (267, 206) round to (474, 228).
        terain6.ConflictVerticesUp.addAll(ListUtils.toList(
                new Vector2(267, 206),
                new Vector2(271, 198),
                new Vector2(285, 182),
                new Vector2(294, 167),
                new Vector2(318, 154),
                new Vector2(339, 148),
                new Vector2(360, 142),
                new Vector2(370, 140),
                new Vector2(388, 144),
                new Vector2(401, 150),
                new Vector2(414, 158),
                new Vector2(427, 166),
                new Vector2(438, 173),
                new Vector2(446, 180),
                new Vector2(457, 188),
                new Vector2(467, 204),
                new Vector2(473, 217),
                new Vector2(474, 228)));
        // The last 15 outline points, from (471, 240) to (270, 218). With the Up run this makes 18
        // + 15 = 33, every outline point exactly once, leaving the segments (474, 228) to (471,
        // 240) and (270, 218) to (267, 206) outside both runs.
        terain6.ConflictVerticesDown.addAll(ListUtils.toList(
                new Vector2(471, 240),
                new Vector2(460, 247),
                new Vector2(449, 251),
                new Vector2(435, 255),
                new Vector2(418, 261),
                new Vector2(406, 264),
                new Vector2(393, 265),
                new Vector2(378, 267),
                new Vector2(348, 267),
                new Vector2(332, 263),
                new Vector2(317, 257),
                new Vector2(300, 249),
                new Vector2(290, 241),
                new Vector2(277, 228),
                new Vector2(270, 218)));
        // The last piece is initialized; after this the constructor ends with all six pieces built
        // and initialized against the same level.
        terain6.initial(level);

    }
}
