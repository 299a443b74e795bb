/*
 * Builds three separate terrain pieces from hard-coded outlines, each held as its own Terain
 * object in a public field of this Terain subclass. For each piece, the constructor fills
 * UniqueBodyVertices with the whole closed outline. It then copies chosen runs of those same
 * points into ConflictVerticesUp and, for two of the pieces, into ConflictVerticesDown. Only after
 * that does it call initial(scene) on the piece. Each piece is finished before the next is
 * started, and the constructor adds nothing to the lists this object inherits itself.
 */
package com.SelriLin.demo.Level_21;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.Terain;
import com.badlogic.gdx.math.Vector2;

import org.andengine.util.adt.list.ListUtils;

public class Terain_21 extends Terain{

    /**
     * Created at its declaration, so it already exists when the constructor body starts adding
     * vertices; terain2 and terain3 stay null until their own blocks in the constructor run.
     */
    public Terain terain1 = new Terain();
    public Terain terain2;
    public Terain terain3;
    
    /**
     * Package-private, so only code in this package can build it; the scene given here is passed
     * on to initial for each of the three pieces.
     */
    Terain_21(Level scene){
    	
        //terain1
        terain1.UniqueBodyVertices.addAll(ListUtils.toList(
			     new Vector2(-1259,596),
			     new Vector2(-1258,567),
			     new Vector2(-1257,536),
			     new Vector2(-1247,502),
			     //UPPER
			     new Vector2(-1232,457),
			     new Vector2(-1212,422),
			     new Vector2(-1189,391),
			     new Vector2(-1167,365),
			     new Vector2(-1131,334),
			     new Vector2(-1092,307),
			     new Vector2(-1055,287),
			     new Vector2(-1000,270),
			     new Vector2(-959,262),
			     new Vector2(-918,260),
			     new Vector2(-886,260),
			     new Vector2(-847,268),
			     new Vector2(-800,281),
			     new Vector2(-763,299),
			     new Vector2(-726,319),
			     new Vector2(-697,343),
			     new Vector2(-669,372),
			     new Vector2(-642,402),
			     new Vector2(-623,436),
			     new Vector2(-602,479),
			     new Vector2(-590,513),
			     new Vector2(-582,560),
			     new Vector2(-581,602),	
			     //DOWN
			     new Vector2(-582,623),
			     new Vector2(-586,666),
			     new Vector2(-595,703),
			     new Vector2(-607,739),
			     new Vector2(-623,765),
			     new Vector2(-647,805),
			     new Vector2(-666,831),
			     new Vector2(-683,846),
			     new Vector2(-713,872),
			     new Vector2(-752,897),
			     new Vector2(-797,916),
			     new Vector2(-844,931),
			     new Vector2(-884,938),
			     new Vector2(-927,939),
			     new Vector2(-974,936),
			     new Vector2(-1027,923),
			     new Vector2(-1072,904),
			     new Vector2(-1117,879),
			     new Vector2(-1160,841),
			     new Vector2(-1188,811),
			     new Vector2(-1218,766),
			     new Vector2(-1235,729),
			     new Vector2(-1247,693),
			     new Vector2(-1257,654),
			     new Vector2(-1260,628)		
		));
        // A contiguous run of the 52-point outline, from (-1092,307) to (-581,602); it leaves out
        // the outline's first points and ends on the same point where the down list begins.
        terain1.ConflictVerticesUp.addAll(ListUtils.toList(
			     //UPPER
			     new Vector2(-1092,307),
				 new Vector2(-1055,287),
				 new Vector2(-1000,270),
				 new Vector2(-959,262),
				 new Vector2(-918,260),
				 new Vector2(-886,260),
				 new Vector2(-847,268),
				 new Vector2(-800,281),
				 new Vector2(-763,299),
				 new Vector2(-726,319),
				 new Vector2(-697,343),
				 new Vector2(-669,372),
				 new Vector2(-642,402),
				 new Vector2(-623,436),
				 new Vector2(-602,479),
				 new Vector2(-590,513),
				 new Vector2(-582,560),
				 new Vector2(-581,602)
		));
        // Starts at (-581,602), the last up point, and continues through four more outline points
        // to (-607,739); the remaining outline points, on to (-1260,628), are in neither list.
        terain1.ConflictVerticesDown.addAll(ListUtils.toList(
			     //DOWN
			     new Vector2(-581,602),	
			     new Vector2(-582,623),
			     new Vector2(-586,666),
			     new Vector2(-595,703),
			     new Vector2(-607,739)	
		));
        // Called only after all three lists are filled, so initial sees this piece's finished
        // vertex lists.
        terain1.initial(scene);
        
        //terain2
        terain2 = new Terain();
        // Second outline: 27 points with x from -703 to -220 and y from -613 to -257, listed in
        // order, so the last point (-699,-296) leads back to the first.
        terain2.UniqueBodyVertices.addAll(ListUtils.toList(
			     //UPPER
			     new Vector2(-703,-312), 
			     new Vector2(-650,-554),
			     new Vector2(-644, -572), 
			     new Vector2( -633, -585), 
			     new Vector2( -531, -613), 
			     new Vector2( -494, -612), 
			     new Vector2( -443, -598), 
			     new Vector2( -379, -573), 
			     new Vector2( -349, -556), 
			     new Vector2( -320, -528), 
			     new Vector2( -270, -462), 
			     new Vector2( -226, -395), 
			     //DOWN
			     new Vector2( -221, -380), 
			     new Vector2( -220, -376), 
			     new Vector2( -226, -368), 
			     new Vector2( -234, -357), 
			     new Vector2( -260, -337), 
			     new Vector2( -301, -313), 
			     new Vector2( -338, -294), 
			     new Vector2( -404, -259), 
			     new Vector2( -448, -260), 
			     new Vector2( -586, -257), 
			     new Vector2( -644, -260), 
			     new Vector2( -670, -266), 
			     new Vector2( -684, -274), 
			     new Vector2( -694, -285), 
			     new Vector2( -699, -296)
		));
        // Takes the first 14 outline points, running past the UPPER block through (-221,-380) to
        // (-220,-376), which is also where the down list starts.
        terain2.ConflictVerticesUp.addAll(ListUtils.toList(
			     //UPPER
			     new Vector2(-703,-312), 
			     new Vector2(-650,-554),
			     new Vector2(-644, -572), 
			     new Vector2( -633, -585), 
			     new Vector2( -531, -613), 
			     new Vector2( -494, -612), 
			     new Vector2( -443, -598), 
			     new Vector2( -379, -573), 
			     new Vector2( -349, -556), 
			     new Vector2( -320, -528), 
			     new Vector2( -270, -462), 
			     new Vector2( -226, -395), 
			     new Vector2( -221, -380), 
			     new Vector2( -220, -376)
				
		));
        // Covers the rest of the outline from (-220,-376) and ends by repeating the first point
        // (-703,-312), so the up and down lists together go all the way round, with both joints in
        // each list.
        terain2.ConflictVerticesDown.addAll(ListUtils.toList(
			     //DOWN
			     new Vector2( -220, -376), 
			     new Vector2( -226, -368), 
			     new Vector2( -234, -357), 
			     new Vector2( -260, -337), 
			     new Vector2( -301, -313), 
			     new Vector2( -338, -294), 
			     new Vector2( -404, -259), 
			     new Vector2( -448, -260), 
			     new Vector2( -586, -257), 
			     new Vector2( -644, -260), 
			     new Vector2( -670, -266), 
			     new Vector2( -684, -274), 
			     new Vector2( -694, -285), 
			     new Vector2( -699, -296),
			     new Vector2(-703,-312)
		));
        // As with terain1, called only once its lists are complete.
        terain2.initial(scene);
        
        //terain3
        terain3 = new Terain();
        // Third outline: 43 points with x from 399 to 1196 and y from 331 to 1126.
        terain3.UniqueBodyVertices.addAll(ListUtils.toList(
			     //UPPER
			     new Vector2(399,717),
			     new Vector2(408,681),
			     new Vector2(416,630),
			     new Vector2(434,574),
			     new Vector2(465,517),
			     new Vector2(496,472),
			     new Vector2(542,427),
			     new Vector2(594,384),
			     new Vector2(663,356),
			     new Vector2(756,334),
			     new Vector2(825,331),
			     new Vector2(895,342),
			     new Vector2(959,362),
			     new Vector2(1013,395),
			     new Vector2(1067,434),
			     new Vector2(1107,479),
			     new Vector2(1144,533),
			     new Vector2(1172,587),
			     //DOWN
			     new Vector2(1189,656),
			     new Vector2(1196,727),
			     new Vector2(1196,754),
			     new Vector2(1188,813),
			     new Vector2(1176,856),
			     new Vector2(1157,909),
			     new Vector2(1129,952),
			     new Vector2(1099,992),
			     new Vector2(1074,1018),
			     new Vector2(1020,1061),
			     new Vector2(968,1090),
			     new Vector2(912,1114),
			     new Vector2(849,1126),
			     new Vector2(787,1126),
			     new Vector2(716,1120),
			     new Vector2(649,1098),
			     new Vector2(606,1079),
			     new Vector2(552,1043),
			     new Vector2(513,1007),
			     new Vector2(483,974),
			     new Vector2(453,927),
			     new Vector2(430,882),
			     new Vector2(418,842),
			     new Vector2(409,805),
			     new Vector2(405,774)
		));
        // Exactly the 18 points of the UPPER block; no ConflictVerticesDown points are added for
        // terain3.
        terain3.ConflictVerticesUp.addAll(ListUtils.toList(
			     //UPPER
			     new Vector2(399,717),
			     new Vector2(408,681),
			     new Vector2(416,630),
			     new Vector2(434,574),
			     new Vector2(465,517),
			     new Vector2(496,472),
			     new Vector2(542,427),
			     new Vector2(594,384),
			     new Vector2(663,356),
			     new Vector2(756,334),
			     new Vector2(825,331),
			     new Vector2(895,342),
			     new Vector2(959,362),
			     new Vector2(1013,395),
			     new Vector2(1067,434),
			     new Vector2(1107,479),
			     new Vector2(1144,533),
			     new Vector2(1172,587)
		));
        // Runs with only UniqueBodyVertices and ConflictVerticesUp filled for this piece.
        terain3.initial(scene);
    }
    
}
