/*
 * Builds the second level's ground as three separate Terain pieces, each held in its own field.
 * For each piece the constructor fills the outline list UniqueBodyVertices and one conflict list
 * or two, then calls initial with the level; the Terain_2 object itself gets no vertices here.
 * Each conflict list is a contiguous run copied point for point from the outline, leaving out the
 * corner points that close the shape.
 */
package com.SelriLin.demo.Level_2;

import com.SelriLin.demo.Level;
import com.SelriLin.demo.Terain;
import com.badlogic.gdx.math.Vector2;

import org.andengine.util.adt.list.ListUtils;

public class Terain_2 extends Terain{
	public Terain terain1;
	public Terain terain2;
	public Terain terain3;

	/**
	 * Silences the unchecked warning raised by the ListUtils.toList calls.
	 */
	@SuppressWarnings("unchecked")
	Terain_2(Level level){
		super();

		// The outline of the first piece follows the surface from (-1200, -118) through (-577,
		// 281) to (-671, 405), then closes via (-671, 800) and (-1200, 800).
		terain1 = new Terain();

		terain1.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{
			new Vector2(-1200, -118),
			new Vector2(-996, -118),
			new Vector2(-838, -116),
			new Vector2(-801, -98),
			new Vector2(-781, -84),
			new Vector2(-765, -74),
			new Vector2(-745, -54),
			new Vector2(-706, 2),
			new Vector2(-674, 46),
			new Vector2(-637, 102),
			
			new Vector2(-598, 162),
			new Vector2(-581, 216),
			new Vector2(-577, 281),
			new Vector2(-582, 305),
			new Vector2(-593, 334),
			new Vector2(-612, 356),
			new Vector2(-627, 367),
			new Vector2(-643, 380),
			new Vector2(-659, 395),
			new Vector2(-671, 405),
	
			new Vector2(-671, 800),
			new Vector2(-1200, 800)
		}));
		
		// Covers the outline from (-996, -118) to (-577, 281), skipping the first corner at x
		// -1200.
		terain1.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[]{
			new Vector2(-996, -118),
			new Vector2(-838, -116),
			new Vector2(-801, -98),
			new Vector2(-781, -84),
			new Vector2(-765, -74),
			new Vector2(-745, -54),
			new Vector2(-706, 2),
			new Vector2(-674, 46),
			new Vector2(-637, 102),
			
			new Vector2(-598, 162),
			new Vector2(-581, 216),
			new Vector2(-577, 281)
		}));
		
		// Starts at (-577, 281), the last point of the up list, so the two runs share that vertex
		// and together cover the outline from (-996, -118) to (-671, 405).
		terain1.ConflictVerticesDown.addAll(ListUtils.toList(new Vector2[]{
			new Vector2(-577, 281),
			new Vector2(-582, 305),
			new Vector2(-593, 334),
			new Vector2(-612, 356),
			new Vector2(-627, 367),
			new Vector2(-643, 380),
			new Vector2(-659, 395),
			new Vector2(-671, 405)
		}));
		
		// Called only after all lists of this piece are filled, so they are complete when initial
		// runs.
		terain1.initial(level);

		// The second piece spans x -1200 to 1200; its outline runs from (-1200, -397) to (1200,
		// -201) and closes through the two corners at y -500.
		terain2 = new Terain();

		terain2.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{
				new Vector2(-1200, -500),
				new Vector2(-1200, -397),
				new Vector2(-1000, -397),

				new Vector2(-920, -357),
				new Vector2(-881, -339),
				new Vector2(-842, -327),
				new Vector2(-805, -322),
				new Vector2(-747, -311),
				new Vector2(-683, -306),
				new Vector2(-652, -303),
				
				new Vector2(-560, -268),
				new Vector2(-529, -248),
				new Vector2(-492, -219),
				new Vector2(-454, -186),
				new Vector2(-412, -147),
				new Vector2(-369, -114),
				new Vector2(-322, -69),
				new Vector2(-285, -35),
				new Vector2(-254, -9),
				new Vector2(-233, 7),

				new Vector2(-150, 36),
				new Vector2(-3, 44),
				new Vector2(62, 40),
				new Vector2(134, 28),
				new Vector2(178, 25),
				
				new Vector2(261, 16),
				new Vector2(327, 7),
				new Vector2(377, -2),
				new Vector2(442, -18),
				new Vector2(486, -34),
				new Vector2(538, -56),
				new Vector2(587, -79),
				new Vector2(626, -97),
				new Vector2(672, -122),
				new Vector2(720, -145),
				new Vector2(756, -166),
				new Vector2(791, -181),
				new Vector2(834, -197),
				
				new Vector2(855, -202),
				new Vector2(896, -207),
				new Vector2(937, -207),
				new Vector2(968, -205),
				new Vector2(996, -201),
				new Vector2(1200, -201),
				
				new Vector2(1200, -500)
		}));
		
		// Only a down list is given; it copies the outline from (-1000, -397) to (996, -201),
		// leaving out the flat ends at x -1200 and 1200 and the corners at y -500.
		terain2.ConflictVerticesDown.addAll(ListUtils.toList(new Vector2[]{
				new Vector2(-1000, -397),
				new Vector2(-920, -357),
				new Vector2(-881, -339),

				new Vector2(-842, -327),
				new Vector2(-805, -322),
				new Vector2(-747, -311),
				new Vector2(-683, -306),
				new Vector2(-652, -303),
				
				new Vector2(-560, -268),
				new Vector2(-529, -248),
				new Vector2(-492, -219),
				new Vector2(-454, -186),
				new Vector2(-412, -147),
				new Vector2(-369, -114),
				new Vector2(-322, -69),
				new Vector2(-285, -35),
				new Vector2(-254, -9),
				new Vector2(-233, 7),
				
				new Vector2(-150, 36),
				new Vector2(-3, 44),
				new Vector2(62, 40),
				new Vector2(134, 28),
				new Vector2(178, 25),
				
				new Vector2(261, 16),
				new Vector2(327, 7),
				new Vector2(377, -2),
				new Vector2(442, -18),
				new Vector2(486, -34),
				new Vector2(538, -56),
				new Vector2(587, -79),
				new Vector2(626, -97),
				new Vector2(672, -122),
				new Vector2(720, -145),
				new Vector2(756, -166),
				new Vector2(791, -181),
				new Vector2(834, -197),
				
				new Vector2(855, -202),
				new Vector2(896, -207),
				new Vector2(937, -207),
				new Vector2(968, -205),
				new Vector2(996, -201)
			}));
		
		terain2.initial(level);

		// The third piece lies on the right, between x 562 and 1200, with its outline closed along
		// y 500.
		terain3 = new Terain();

		terain3.UniqueBodyVertices.addAll(ListUtils.toList(new Vector2[]{
			new Vector2(1200, 500),
			new Vector2(1200, 33),
			new Vector2(1000, 33),
			
			new Vector2(769, 30),
			new Vector2(754, 38),
			new Vector2(741, 46),
			new Vector2(728, 58),
			new Vector2(713, 78),
			new Vector2(698, 101),
			new Vector2(680, 134),
			new Vector2(657, 175),
			new Vector2(634, 219),
		
			new Vector2(616, 261),
			new Vector2(595, 310),
			new Vector2(580, 349),
			new Vector2(570, 381),
			new Vector2(562, 402),
		
			new Vector2(570, 381),
			new Vector2(562, 500),
		}));
		
		// Copies the outline from (1000, 33) to the second (570, 381), dropping the corner points
		// (1200, 500), (1200, 33) and (562, 500).
		terain3.ConflictVerticesUp.addAll(ListUtils.toList(new Vector2[]{
				new Vector2(1000, 33),
				
				new Vector2(769, 30),
				new Vector2(754, 38),
				new Vector2(741, 46),
				new Vector2(728, 58),
				new Vector2(713, 78),
				new Vector2(698, 101),
				new Vector2(680, 134),
				new Vector2(657, 175),
				new Vector2(634, 219),
			
				new Vector2(616, 261),
				new Vector2(595, 310),
				new Vector2(580, 349),
				new Vector2(570, 381),
				new Vector2(562, 402),
			
				new Vector2(570, 381)
			}));
		
		terain3.initial(level);
	}
}
