/*
 * Builds a terrain piece from vertex lists and answers segment queries against it. initial turns
 * the ConflictVerticesUp and ConflictVerticesDown polylines into Odcinek segments. When isPhysic
 * is set, it also ear-clips UniqueBodyVertices into a red, mostly transparent mesh and a static
 * GROUND body, then adds the piece to level.ground. isColided, getCloserPoint and
 * getCircleCloserPoint pass those segments to Raycast_2, so they find nothing before initial has
 * run.
 */
package com.SelriLin.demo;

import Raycast.Odcinek;
import Raycast.Raycast_2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.primitive.DrawMode;
import org.andengine.entity.primitive.Mesh;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;
import org.andengine.extension.physics.box2d.util.triangulation.EarClippingTriangulator;

public class Terain extends Ground {

	
	Mesh UniqueBodyMesh;
	List<Vector2> UniqueBodyVerticesTriangulated;


	public boolean isCircle = true;
	public boolean isPhysic=true;

	public ArrayList<Vector2> UniqueBodyVertices = new ArrayList<Vector2>();
	public ArrayList<Vector2> ConflictVerticesDown = new ArrayList<Vector2>();
	public ArrayList<Vector2> ConflictVerticesUp = new ArrayList<Vector2>();

    ArrayList<Odcinek> odcinki = new ArrayList<Odcinek>();



    /**
     * True when Raycast_2 finds at least one point between odc and the stored segments.
     */
    public boolean isColided(Odcinek odc)
    {
        return (!Raycast_2.getPoints(odc,odcinki).isEmpty());
 
    }


    public Vector2 getCloserPoint(Odcinek odc,Vector2 point)
    {
        return Raycast_2.getCloserPoint(point,Raycast_2.getPoints(odc,odcinki));


    }

    public Vector2 getCircleCloserPoint(Vector2 point)
    {
        // Returns null when isCircle is false.
        if(isCircle)
        return Raycast_2.getCloserPoint(point,Raycast_2.getCirclePoints(point,odcinki));
        else
            return null;
    }
	
	public void initial(Level level) {



        // Each pair of neighbouring vertices becomes one segment, so n vertices give n − 1
        // segments and a single vertex gives none. The up list passes true and the down list
        // passes false.
        if(!ConflictVerticesUp.isEmpty())
        for (int i = 0; i < ConflictVerticesUp.size() - 1; i++) {

            odcinki.add(new Odcinek(new Vector2(ConflictVerticesUp.get(i).x, ConflictVerticesUp.get(i).y), new Vector2(ConflictVerticesUp.get(i + 1).x, ConflictVerticesUp.get(i + 1).y), true, 5));

        }
        if(!ConflictVerticesDown.isEmpty())
        for (int i = 0; i < ConflictVerticesDown.size() - 1; i++) {

            odcinki.add(new Odcinek(new Vector2(ConflictVerticesDown.get(i).x, ConflictVerticesDown.get(i).y), new Vector2(ConflictVerticesDown.get(i + 1).x, ConflictVerticesDown.get(i + 1).y), false, 5));

        }

        if(isPhysic) {
            UniqueBodyVerticesTriangulated = new EarClippingTriangulator().computeTriangles(UniqueBodyVertices);


            // The triangulator returns three vertices per triangle, (n − 2) × 3 for a simple
            // n-gon: a 4-vertex outline gives 6 vertices and 18 floats. Only x and y of each
            // three-float slot are written; the third stays 0.
            float[] MeshTriangles = new float[UniqueBodyVerticesTriangulated.size() * 3];


            for (int i = 0; i < UniqueBodyVerticesTriangulated.size(); i++) {
                // Coordinates are copied into the mesh array before the same Vector2 objects are
                // scaled in place, so the mesh stays in pixels while the body below gets metres.
                MeshTriangles[i * 3] = UniqueBodyVerticesTriangulated.get(i).x;
                MeshTriangles[i * 3 + 1] = UniqueBodyVerticesTriangulated.get(i).y;

                // pixels to physics units
                UniqueBodyVerticesTriangulated.get(i).scl(1 / PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT);


            }


            UniqueBodyMesh = new Mesh(
                    0,
                    0,
                    MeshTriangles,
                    UniqueBodyVerticesTriangulated.size(),
                    DrawMode.TRIANGLES, MainActivity.mainActivity.getEngine()
                    .getVertexBufferObjectManager());


            UniqueBodyMesh.setColor(1f, 0f, 0f, 0.1f);
            UniqueBodyMesh.setZIndex(5);


            // Density 20, elasticity 0.1, friction 1. Only the category is set, so the mask keeps
            // Box2D's default and the body collides with every category.
            final FixtureDef uniqueBodyFixtureDef = PhysicsFactory.createFixtureDef(20, 0.1f, 1f);
            uniqueBodyFixtureDef.filter.categoryBits = MainActivity.GROUND;


            mBody = PhysicsFactory.createTrianglulatedBody(level.phisicsWorld, UniqueBodyMesh, UniqueBodyVerticesTriangulated, BodyDef.BodyType.StaticBody, uniqueBodyFixtureDef);





        }

        // Runs even when isPhysic is false, in which case this method does not assign mBody.
        level.ground.add(this);
	}

	
	

	
	

}
