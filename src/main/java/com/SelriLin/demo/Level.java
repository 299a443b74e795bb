/*
 * Runs one level scene: the player builds a structure of Circle nodes joined by Squere pieces and
 * anchored by StablePoint objects, then starts a Box2D simulation in which the Auto trucks move.
 * In the CONSTRUCT state, touches are routed by activeButton to chain building, stable-point
 * placement or removal, and each of these pushes a BackOperation onto an undo list that back()
 * pops. A per-frame handler updates every piece and sweeps out destroyed ones. Once every truck
 * reports its end, it writes completion and record money to the "Records" preferences.
 * saveAndStart and stopAndReset toggle the simulation, and unloadScene saves piece coordinates
 * before disposing the physics world.
 */
package com.SelriLin.demo;

import Raycast.Odcinek;
import Raycast.Raycast_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.SelriLin.demo.PhysicalEngin.BlueRoad;
import com.SelriLin.demo.PhysicalEngin.BuildClass;
import com.SelriLin.demo.PhysicalEngin.Circle;
import com.SelriLin.demo.PhysicalEngin.Road;
import com.SelriLin.demo.PhysicalEngin.Squere;
import com.SelriLin.demo.PhysicalEngin.StablePoint;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

import engine.Calc;
import engine.GameScene;
import engine.SceneResourseManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.PinchZoomDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

/**
 * The scene is its own touch, scroll and pinch-zoom listener, so loadScene wires both detectors
 * back to this instance and onSceneTouchEvent feeds every touch to them.
 */
public class Level extends GameScene implements IOnSceneTouchListener,
		ScrollDetector.IScrollDetectorListener, PinchZoomDetector.IPinchZoomDetectorListener {
	Background background;
	public Terain terain;

	/**
	 * Distance in scene units between samples of the gravity grid; loadScene divides the level
	 * size by it to size the grid, so it must be positive.
	 */
	public int gravitySpacing = 40;
	/**
	 * Grid filled by countGravity: the first index is the column (x), the second the row (y), both
	 * sampled around the level centre. It is null until loadScene allocates it.
	 */
	public Vector2[][] gravity;
	/**
	 * Raised by back() before running a multi-step undo; while it stays true, back() does nothing.
	 */
	public boolean isBacking = false;
	/**
	 * Chooses the colour of the stable-point preview sprite, which loadScene reads once, so it
	 * must be set before loadScene runs.
	 */
	public boolean isCosmic = false;
	boolean isUpdate = false;
	/**
	 * Holds the per-level "Record" integers and "isDone" flags; piece layouts are written to a
	 * different store, sceneManager.saveSettings. It is read when the object is built, so
	 * MainActivity.mainActivity must already exist.
	 */
	private SharedPreferences mSettings = MainActivity.mainActivity
			.getSharedPreferences("Records", Context.MODE_MULTI_PROCESS);

	public int levelNumber;
	/**
	 * Full level size with the scene centred on the origin: camera bounds run from -width/2 to
	 * width/2. loadScene divides by both, so they must be set and non-zero before it runs.
	 */
	public float levelHeight;
	public float levelWidth;

	/**
	 * Blocks building and placement in the touch handler; onSceneTouchEvent sets it back to false
	 * at the end of every event, so it only affects the event during which something raised it.
	 */
	public boolean isPressed = false;

	public FixedStepPhysicsWorld phisicsWorld;
	/**
	 * Gates the calls to updatePhysics on circles and squeres inside the physics world's onUpdate;
	 * saveAndStart raises it and stopAndReset clears it.
	 */
	public boolean updatePhysics = false;

	/**
	 * The current build tool; Squere.getType also returns these values, and saveSqueres picks a
	 * save key from that type.
	 */
	public enum ActiveButton {
		EMPTY, CONSTRUCT, STRONG_CONSTRUCT, CONSTRUCT_ROAD, REMOVE, PUT_STABLE_POINT
	}

	/**
	 * BEGIN skips the whole per-frame handler, CONSTRUCT enables build touches, PLAY allows only
	 * scrolling and pinching, and END turns scrolling off.
	 */
	public enum GameState {
		CONSTRUCT, PLAY, END, BEGIN
	}
	
	/**
	 * saveSqueres tells road variants apart by the Squere's exact class, not by this field.
	 */
	public enum RoadType {
		NORMAL,BLUE,GREEN
	}

	/**
	 * Recomputed every frame as the AND of each truck's getIsEnd; with an empty trucks set it
	 * stays true.
	 */
	boolean isEnd = false;

	/**
	 * Money spent so far; the remaining money shown on the HUD and the final score are both money
	 * - usemoney.
	 */
	public int usemoney;
	/**
	 * activePoint is the adjusted end of the chain being drawn, in scene coordinates, and
	 * touchPoint is the raw finger position; the HUD pair holds the same two points converted by
	 * mLevelHUD.changeCoordinate.
	 */
	public Vector2 activePoint = new Vector2(0, 0);
	public Vector2 touchPoint = new Vector2(0, 0);
	public Vector2 activePointHUD = new Vector2(0, 0);
	public Vector2 touchPointHUD = new Vector2(0, 0);
	public HashSet<Auto> trucks = new HashSet<Auto>();
	/**
	 * Start node of the chain being drawn, or null when no drag is in progress. The per-frame
	 * handler picks it once selector.select() succeeds, and touch-up clears it.
	 */
	public Circle tempCircle = null;
	public Level.ActiveButton activeButton = Level.ActiveButton.EMPTY;
	public float waterLevel;
	public Level.GameState gameState = Level.GameState.BEGIN;
	public PinchZoomDetector mPinchZoomDetector;
	public int money;
	public boolean isStart = false;
	public boolean isMultiRoad = false;
	public RoadType roadType = RoadType.NORMAL;
	public HashSet<StablePoint> stablePoints = new HashSet<StablePoint>();
	/**
	 * The per-frame sweep replaces circles and squeres with new sets, so a reference to either set
	 * taken earlier can still hold removed pieces.
	 */
	public HashSet<Circle> circles = new HashSet<Circle>();
	public HashSet<Squere> squeres = new HashSet<Squere>();
	public HashSet<Updateable> uptetable = new HashSet<Updateable>();
	public HashSet<GravityObject> gravityObject = new HashSet<GravityObject>();
	/**
	 * Undo stack with the newest entry last; back() inspects and removes only that entry.
	 * removeAll, stable-point placement and the REMOVE tool append to it.
	 */
	public ArrayList<BackOperation> backOperations = new ArrayList<BackOperation>();
	/**
	 * Terrain pieces queried by isTerain, getCloser and getCircleCloser to clip build lines and
	 * snap stable points.
	 */
	public ArrayList<Ground> ground = new ArrayList<Ground>();
	public HashSet<Kula> kule = new HashSet<Kula>();
	public SurfaceScrollDetector mScrollDetector;

	public Sprite showCircle;
	public float minZoom;

	private Vector2 line1 = new Vector2();
	private Vector2 line2 = new Vector2();

	public void setbackground() {
		this.background = new Background();
		this.background.setBackground(this);
	}

	/**
	 * Writes the centres of stable points that are not isDestroyed as x then y, each followed by
	 * "F//". For points (10, 20) and (30, 40) the string is 10.0F//20.0F//30.0F//40.0F//. With no
	 * points it is empty, and that still overwrites the saved value. The order follows HashSet
	 * iteration.
	 */
	private void saveStable() {
		String odp = new String();
		for (StablePoint s : this.stablePoints) {
			if (!s.isDestroyed) {
				odp += s.center.x + "F" + "//" + s.center.y + "F" + "//";
			}
		}
		// One key per level number, so each save replaces the earlier layout for that level.
		MainActivity.mainActivity.sceneManager.saveSettings.edit()
				.putString("Level" + this.levelNumber, odp).commit();
		MainActivity.mainActivity.sceneManager.saveSettings.edit().commit();
		Log.d("menu", odp);
	}

	/**
	 * Writes five strings in the saveStable format, one per piece kind. Every circle of each
	 * Squere that is not isDestroyed is appended to the string for that piece's type. A circle
	 * that belongs to two pieces is written once for each piece.
	 */
	private void saveSqueres() {
		String normal = new String();
		String road = new String();
		String strong = new String();
		String blue = new String();
		String green = new String();

		for (Squere sqr : this.squeres) {
			if (!sqr.isDestroyed) {
				for (Circle o : sqr.circles) {
					if (sqr.getType() == ActiveButton.CONSTRUCT) {
						normal += o.center.x + "F" + "//" + o.center.y + "F"
								+ "//";
					}
					if (sqr.getType() == ActiveButton.CONSTRUCT_ROAD) {
						// The comparison is on the exact class: Road goes to Level_Road, BlueRoad
						// to Level_BlueRoad, and any other road class, subclasses included, to
						// Level_GreenRoad.
						if(sqr.getClass().equals(Road.class)){
							road += o.center.x + "F" + "//" + o.center.y + "F"
								+ "//";
						}else if(sqr.getClass().equals(BlueRoad.class)){
							blue += o.center.x + "F" + "//" + o.center.y + "F"
									+ "//";
						}else{
							green += o.center.x + "F" + "//" + o.center.y + "F"
									+ "//";
						}
					}
					if (sqr.getType() == ActiveButton.STRONG_CONSTRUCT) {
						strong += o.center.x + "F" + "//" + o.center.y + "F"
								+ "//";
					}
				}
			}
		}

		MainActivity.mainActivity.sceneManager.saveSettings.edit()
				.putString("Level_Normal" + this.levelNumber, normal).commit();
		MainActivity.mainActivity.sceneManager.saveSettings.edit()
				.putString("Level_Road" + this.levelNumber, road).commit();
		MainActivity.mainActivity.sceneManager.saveSettings.edit()
				.putString("Level_Strong" + this.levelNumber, strong).commit();
		MainActivity.mainActivity.sceneManager.saveSettings.edit()
		.putString("Level_BlueRoad" + this.levelNumber, blue).commit();
		MainActivity.mainActivity.sceneManager.saveSettings.edit()
		.putString("Level_GreenRoad" + this.levelNumber, green).commit();
		MainActivity.mainActivity.sceneManager.saveSettings.edit().commit();
	}

	/**
	 * Both layouts are saved before the base unload and before the physics world is queued for
	 * disposal, because the save methods read the current piece sets.
	 */
	public void unloadScene() {
		this.saveStable();
		this.saveSqueres();
		super.unloadScene();

		MainActivity.mainActivity.getEngine().getCamera().getHUD()
				.setTouchAreaBindingOnActionDownEnabled(false);
		MainActivity.mainActivity.mLevelHUD.deactiveHUD();

		this.destroyPhysicsWorld();
	}

	/**
	 * True when no stable point has isDestroy false, and also when the set is empty. The scan
	 * carries on after finding a live point, which does not change the result.
	 */
	private boolean isStableEmpty() {
		boolean odp = true;
		if (!this.stablePoints.isEmpty()) {

			for (StablePoint s : this.stablePoints) {
				if (!s.isDestroy) {
					odp = false;
				}
			}
		} else {
			return true;
		}

		return odp;
	}

	/**
	 * Same rule as isStableEmpty, applied to squeres: true for an empty set or when every piece
	 * has isDestroy set.
	 */
	private boolean isSqueresEmpty() {
		boolean odp = true;
		if (!this.squeres.isEmpty()) {
			for (Squere s : this.squeres) {
				if (!s.isDestroy) {
					odp = false;
				}
			}
		} else {
			return true;
		}
		return odp;
	}

	/**
	 * Records one Delate covering all squeres and stable points, but only if at least one is live,
	 * so clearing an empty build adds no undo entry. It then only flags squeres and circles; the
	 * per-frame sweep on the update thread does the real removal.
	 */
	public void removeAll() {
		if (!this.isStableEmpty() || !this.isSqueresEmpty()) {
			this.backOperations.add(new Delate(this, this.squeres,
					this.stablePoints));
		}

		for (Squere sqr : this.squeres) {
			sqr.isDestroy = true;
		}

		for (Circle o : this.circles) {
			o.isDestroy = true;
		}

	}

	/**
	 * Queues the teardown on the engine's update thread so it does not overlap a physics step.
	 * Each body is destroyed in turn, with any exception swallowed; then forces and connectors are
	 * cleared and the world is reset and disposed. After this the world must not be stepped or
	 * queried again.
	 */
	public void destroyPhysicsWorld() {
		MainActivity.mainActivity.getEngine().runOnUpdateThread(
				new Runnable() {

					@Override
					public void run() {
						Iterator<Body> iterator = Level.this.phisicsWorld
								.getBodies();
						while (iterator.hasNext()) {
							try {
								Body body = iterator.next();
								Level.this.phisicsWorld.destroyBody(body);
							} catch (Exception e) {
							}
						}
						Level.this.phisicsWorld.clearForces();
						Level.this.phisicsWorld.clearPhysicsConnectors();
						Level.this.phisicsWorld.reset();
						Level.this.phisicsWorld.dispose();
						System.gc();
					}
				});
	}

	/**
	 * Undoes the newest entry. unDo() is asked first, and if it returns true the entry is simply
	 * dropped. Otherwise isBacking is raised, the entry's back() runs, and the entry is then
	 * dropped. A null top entry is neither run nor removed.
	 */
	public void back() {
		if ((!this.backOperations.isEmpty()) && (!this.isBacking)) {
			if (this.backOperations.get(this.backOperations.size() - 1) != null) {
				boolean isOneBack = this.backOperations
						.get(this.backOperations.size() - 1).unDo();
				if (!isOneBack) {
					this.isBacking = true;
					this.backOperations.get(this.backOperations.size() - 1)
							.back();
					this.backOperations.remove(this.backOperations.size() - 1);
				} else {
					this.backOperations.remove(this.backOperations.size() - 1);
				}

			}
		}
	}

	/**
	 * Acts only while the simulation runs: it resets every squere, circle and truck, then stops
	 * the per-step updatePhysics calls. A second call does nothing because isStart is already
	 * false.
	 */
	public void stopAndReset() {
		if (isStart) {
			this.isEnd = false;
			this.isStart = false;

			for (Squere sqr : this.squeres) {
				sqr.reset();
			}

			for (Circle cir : this.circles) {
				cir.reset();
			}

			for (Auto truck : this.trucks) {
				truck.reset();
			}
			this.updatePhysics = false;
		} else {
			return;
		}
	}

	/**
	 * Starts the simulation once: contacts and forces are cleared, then bodies are created for
	 * every squere and circle before any joint, so each joint is made after all bodies exist.
	 * After that each squere and circle calls save() and each truck start(). updatePhysics and
	 * isStart are raised last.
	 */
	public void saveAndStart() {
		if (!isStart) {
			this.phisicsWorld.getContactList().clear();
			this.phisicsWorld.clearForces();
			this.phisicsWorld.reset();

			for (Squere sqr : this.squeres) {
				sqr.createBody();
			}

			for (Circle cir : this.circles) {
				cir.createBody();
			}

			for (Squere sqr : this.squeres) {
				sqr.createJoint();
			}

			for (Squere sqr : this.squeres) {
				sqr.save();
			}

			for (Circle cir : this.circles) {
				cir.save();
			}

			for (Auto truck : this.trucks) {
				truck.start();
			}
			this.updatePhysics = true;
			this.isStart = true;
		} else {
			return;
		}
	}

	/**
	 * Only adds the piece to the set; its body and joints are built later, in saveAndStart.
	 */
	public void addSquere(Squere squere) {
		this.squeres.add(squere);
	}

	public void addCircle(Circle circle) {
		this.circles.add(circle);
	}

	public void loadTerain() {
		this.terain = new Terain();
	}

	/**
	 * Re-sorts children by z-index; the per-frame handler calls it last so pieces added that frame
	 * are drawn in order.
	 */
	public void sort() {
		sortChildren();
	}

	/**
	 * Returns this, for anonymous classes in which this would mean the inner object.
	 */
	public Level getItself() {
		return this;
	}

	/**
	 * Restarts the level HUD by deactivating and then activating it; the scene content is built
	 * later, in loadScene.
	 */
	public Level(int money, int levelNumber) {
		MainActivity.mainActivity.mLevelHUD.deactiveHUD();
		MainActivity.mainActivity.mLevelHUD.activeHUD();
		this.levelNumber = levelNumber;
		this.money = money;
	}

	public void nextLevel() {
	}

	/**
	 * Ground piece under Hpoint, taken from slot 1 of getCircleCloser's result and passed to the
	 * new StablePoint.
	 */
	protected Terain tempGround = null;
	/**
	 * True when the current drag began left of the camera centre; the chain end is then shifted
	 * 75/zoom units further in that direction for the whole drag.
	 */
	protected boolean left = false;
	/**
	 * Two-slot result of getCircleCloser: slot 0 is the snapped point and slot 1 its ground piece.
	 */
	protected Object[] tempObj = new Object[2];
	protected Selector selector = new Selector();
	/**
	 * Armed by a single-finger down in PUT_STABLE_POINT mode; only then do move and up show or
	 * place a point. Touch-up and a second finger clear it.
	 */
	protected boolean putStable = false;
	/**
	 * Snapped stable-point position for the current touch, or null when the ground gives no point.
	 */
	protected Vector2 Hpoint;
	protected boolean isZoom = false;

	/**
	 * Existing circle found near the chain end; when it differs from tempCircle, the end snaps to
	 * its centre.
	 */
	protected Circle tempShowC;

	/**
	 * Builds the scene in this order: camera and detectors, gravity grid, physics world, preview
	 * sprite, background and terrain, per-frame handler, contact listener. The zoom limit, camera
	 * bounds and grid all come from levelWidth and levelHeight.
	 */
	@Override
	public void loadScene() {
		super.loadScene();
		// This is the smallest zoom factor pinch zoom allows, the larger of 480/levelHeight and
		// 800/levelWidth. For a 960 by 1200 level it is max(0.5, 0.667) = 0.667.
		minZoom = Math.max(MainActivity.CAMERA_HEIGHT / this.levelHeight,
				MainActivity.CAMERA_WIDTH / this.levelWidth);
		// Binds a touch area on action down, so move and up events go to the area that received
		// the down.
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setOnSceneTouchListener(this);

		MainActivity.mainActivity.setHUD(0);
		MainActivity.mainActivity.mLevelHUD.showAll();
		MainActivity.mainActivity.mLevelHUD.isActive = true;
		MainActivity.mainActivity.getEngine().getCamera().getHUD()
				.setTouchAreaBindingOnActionDownEnabled(true);

		this.mScrollDetector = new SurfaceScrollDetector(this);
		this.mScrollDetector.setEnabled(true);
		((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera())
				.setZoomFactor(minZoom);
		((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera())
				.setBounds(-this.levelWidth / 2, -this.levelHeight / 2,
						this.levelWidth / 2, this.levelHeight / 2);
		((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera())
				.setBoundsEnabled(true);

		((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera())
				.setCenter(0, 0);

		this.mPinchZoomDetector = new PinchZoomDetector(this);
		// The grid covers twice the level size on each axis, one cell per gravitySpacing. For
		// example, levelWidth 800, levelHeight 480 and spacing 40 give round(1600/40)=40 columns
		// by round(960/40)=24 rows.
		this.gravity = new Vector2[Math.round(this.levelWidth * 2 / this.gravitySpacing)]
				[Math.round(this.levelHeight * 2 / this.gravitySpacing)];

		// The record defaults to 0 when the level has no entry yet.
		String recString = "Record: " + mSettings.getInt("Record" + levelNumber, 0)
				+ "\n" + "Money: " + String.valueOf(money - usemoney);

		MainActivity.mainActivity.mLevelHUD.rec.setText(recString);
		// Fixed 60 steps per second, at most 5 steps per frame, gravity (0, 2) and no sleeping.
		// After each frame's steps the override calls updatePhysics on every circle and squere,
		// but only while updatePhysics is true.
		this.phisicsWorld = new FixedStepPhysicsWorld(60, 5, new Vector2(0, 2),
				false) {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed);
				if (Level.this.updatePhysics) {
					for (Circle o : Level.this.circles) {
						o.updatePhysics();
					}

					for (Squere sqr : Level.this.squeres) {
						sqr.updatePhysics();
					}
				}
			}
		};
		this.phisicsWorld.setAutoClearForces(true);
		this.phisicsWorld.setContinuousPhysics(true);
		this.registerUpdateHandler(this.phisicsWorld);

		// A 12 by 12 preview for stable-point placement; callers place it at Hpoint minus 6 on
		// each axis so that its centre lands on the point.
		this.showCircle = new Sprite(0.0F, 0.0F, 12.0F, 12.0F,
				SceneResourseManager.circle,
				MainActivity.mainActivity.getVertexBufferObjectManager());

		if (!isCosmic) {
			this.showCircle.setColor(0.54F, 0.17F, 0.89F);
		} else {
			this.showCircle.setColor(1.0F, 0.55F, 0.0F);
		}
		this.showCircle.setScale(1.2F);
		this.showCircle.setZIndex(3);
		MainActivity.mainActivity.mLevelHUD.wsk.setColor(1, 0, 0);
		this.attachChild(this.showCircle);
		MainActivity.mainActivity.mLevelHUD.line.setVisible(false);
		this.showCircle.setVisible(false);
		MainActivity.mainActivity.mLevelHUD.wsk.setVisible(false);
		this.setbackground();
		this.loadTerain();

		// Per-frame game logic; it does nothing while gameState is BEGIN.
		this.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (Level.this.gameState != Level.GameState.BEGIN) {
					// Once the selector reports a selection, the start node is whatever
					// HelpFunctions.getCircle returns for activePoint with radius 100/zoom, which
					// is 50 scene units at zoom 2 and 200 at zoom 0.5. A null result leaves
					// tempCircle null, so the pick runs again next frame.
					if (Level.this.selector.select()) {
						if (Level.this.tempCircle == null) {
							Level.this.tempCircle = HelpFunctions
									.getCircle(
											Level.this.getItself(),
											new Vector2(
													Level.this.activePoint.x,
													Level.this.activePoint.y),
											100.0F
													/ ((ZoomCamera) MainActivity.mainActivity
															.getEngine()
															.getCamera())
															.getZoomFactor());
						}
					}

					// While the finger is within 10 HUD units of the adjusted point and the
					// selection has started, the wsk marker is shown offset by -50 on each axis
					// and the selector is told it has started.
					if (Level.this.tempCircle != null
							&& Calc.getDistance(Level.this.activePointHUD,
									Level.this.touchPointHUD) < 10.0D
							&& Level.this.selector.getisStart()) {
						if (Level.this.selector.continueBuild()) {
							MainActivity.mainActivity.mLevelHUD.wsk
									.setVisible(true);

							MainActivity.mainActivity.mLevelHUD.wsk
									.setPosition(Level.this.activePointHUD.x - 50,
											Level.this.activePointHUD.y - 50);
							Level.this.selector.setIsStart();
						}
					}

					for (Squere sqr : Level.this.squeres) {
						sqr.Update();
					}

					for (Circle o : Level.this.circles) {
						o.Update();
					}

					for (Updateable u : Level.this.uptetable) {
						u.update();
					}

					// Removal runs on the update thread. Flagged pieces not yet removed call
					// remove(), then both sets are replaced by new sets holding only live pieces,
					// so neither set is changed while it is being iterated.
					MainActivity.mainActivity
							.runOnUpdateThread(new Runnable() {

								@Override
								public void run() {
									for (Squere sqr : Level.this.squeres) {
										if ((sqr.isDestroy)
												&& (!sqr.isDestroyed)) {
											sqr.remove();
										}
									}

									for (Circle o : Level.this.circles) {
										if ((o.isDestroy)
												&& (!o.isDestroyed)) {
											o.remove();
										}
									}

									HashSet<Squere> tempSqueres = new HashSet<Squere>();
									for (Squere sqr : Level.this.squeres) {
										if (!sqr.isDestroyed) {
											tempSqueres.add(sqr);
										}
									}
									Level.this.squeres = tempSqueres;

									HashSet<Circle> tempCircles = new HashSet<Circle>();
									for (Circle o : Level.this.circles) {
										if (!o.isDestroyed) {
											tempCircles.add(o);
										}
									}
									Level.this.circles = tempCircles;
								}
							});
					// Refreshed every frame because usemoney changes while building.
					MainActivity.mainActivity.mLevelHUD.rec
							.setText("Record: "
									+ mSettings.getInt("Record" + levelNumber,
											0)
									+ "\n"
									+ "Money: "
									+ String.valueOf(money - usemoney));
					// Starts true and ANDs in every truck, so one unfinished truck keeps the level
					// running.
					Level.this.isEnd = true;
					for (Auto truck : Level.this.trucks) {
						Level.this.isEnd = (Level.this.isEnd && truck.getIsEnd());
					}
					// Level -1 starts itself and never shows the end screen. When all its trucks
					// end, stopAndReset clears isStart and the next frame calls saveAndStart
					// again.
					if ((Level.this.levelNumber == -1)
							&& (!Level.this.isStart)) {
							Level.this.saveAndStart();
					}

					// Runs once per level, since gameState becomes END. It sets isDone, stores
					// money - usemoney as the Record when that beats the stored value (default 0),
					// and shows the end frame and buttons. For money 5000 and usemoney 3200 the
					// score is 1800: a record of 1500 becomes 1800 and newRecord is shown, while a
					// record of 2000 is kept.
					if ((Level.this.gameState != Level.GameState.END)
							&& (Level.this.isEnd)) {
						if (Level.this.levelNumber != -1) {
							Level.this.gameState = Level.GameState.END;
							MainActivity.mainActivity.mLevelHUD.deactiveHUD();

							mSettings
									.edit()
									.putBoolean(
											"isDone"
													+ String.valueOf(levelNumber),
											true).commit();
							mSettings.edit().commit();

							if (money - usemoney > mSettings.getInt("Record"
									+ levelNumber, 0)) {
								mSettings.edit()
										.putInt("Record" + levelNumber,
												money - usemoney).commit();
								mSettings.edit().commit();
								MainActivity.mainActivity.mLevelHUD.newRecord
										.setVisible(true);
							} else {
								MainActivity.mainActivity.mLevelHUD.newRecord
										.setVisible(false);
							}

							MainActivity.mainActivity.mLevelHUD.record
									.setVisible(true);
							MainActivity.mainActivity.mLevelHUD.record
									.setText("Record: "
											+ mSettings.getInt("Record"
													+ levelNumber, 0));
							// Centres the label horizontally inside ramka and keeps its current y.
							MainActivity.mainActivity.mLevelHUD.record
									.setPosition(
											(MainActivity.mainActivity.mLevelHUD.ramka
													.getWidth() - MainActivity.mainActivity.mLevelHUD.record
													.getWidth()) / 2,
											MainActivity.mainActivity.mLevelHUD.record
													.getY());

							MainActivity.mainActivity.mLevelHUD.score
									.setText("Your score: "
											+ String.valueOf(money - usemoney));

							MainActivity.mainActivity.mLevelHUD.score
									.setVisible(true);
							MainActivity.mainActivity.mLevelHUD.score
									.setPosition(
											(MainActivity.mainActivity.mLevelHUD.ramka
													.getWidth() - MainActivity.mainActivity.mLevelHUD.score
													.getWidth()) / 2,
											MainActivity.mainActivity.mLevelHUD.score
													.getY());
							MainActivity.mainActivity.mLevelHUD.ramka
									.setVisible(true);
							MainActivity.mainActivity.mLevelHUD.ramka
									.setIgnoreUpdate(false);
							MainActivity.mainActivity.mLevelHUD.nextButton
									.setVisible(true);
							MainActivity.mainActivity.mLevelHUD.nextButton
									.setIgnoreUpdate(false);
							MainActivity.mainActivity.mLevelHUD.menuButton
									.setVisible(true);
							MainActivity.mainActivity.mLevelHUD.menuButton
									.setIgnoreUpdate(false);
							MainActivity.mainActivity.mLevelHUD.repeatButton
									.setVisible(true);
							MainActivity.mainActivity.mLevelHUD.repeatButton
									.setIgnoreUpdate(false);
						} else {
							Level.this.stopAndReset();
						}
					}
					Level.this.sort();
				}
			}
		});
		// Only postSolve acts. A contact with a TRUCK fixture is passed, with its impulse, to
		// every Auto that reports one of the bodies, and a contact with a KULA fixture to every
		// squere that does. categoryBits must equal the constant exactly, so a fixture with extra
		// bits set matches neither.
		ContactListener listener = new ContactListener() {

			@Override
			public void beginContact(Contact contact) {
				
			}

			@Override
			public void endContact(Contact contact) {
				
			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
				
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
				if ((contact.getFixtureA().getFilterData().categoryBits == MainActivity.TRUCK)
						|| (contact.getFixtureB().getFilterData().categoryBits == MainActivity.TRUCK)) {
					for (Auto auto : Level.this.trucks) {
						if (auto.isBodyContacted(contact)) {
							auto.go(impulse, contact);
						}
					}
				}

				if ((contact.getFixtureA().getFilterData().categoryBits == MainActivity.KULA)
						|| (contact.getFixtureB().getFilterData().categoryBits == MainActivity.KULA)) {
					for (Squere sqr : Level.this.squeres) {
						if (sqr.isBodyContacted(contact)) {
							sqr.go(impulse, contact);
						}
					}
				}
			}
		};

		this.phisicsWorld.setContactListener(listener);
	}

	/**
	 * True when either fixture of the contact belongs to pBody.
	 */
	public boolean isBodyContacted(Body pBody, Contact pContact) {
		return (pContact.getFixtureA().getBody().equals(pBody))
				|| (pContact.getFixtureB().getBody().equals(pBody));
	}

	/**
	 * Fills every grid cell with the summed pull of all gravity objects, sampled at (i -
	 * columns/2)*gravitySpacing, (j - rows/2)*gravitySpacing. With 40 columns and spacing 40, x runs
	 * from -800 to 760. Every cell gets a new vector, so earlier values are never carried over.
	 * With no gravity objects, every cell is zero.
	 */
	public void countGravity() {
		// Needs the grid allocated by loadScene; before that, gravity is null.
		for (int i = 0; i < this.gravity.length; i++) {
			for (int j = 0; j < this.gravity[0].length; j++) {
				this.gravity[i][j] = new Vector2(0.0F, 0.0F);
				for (GravityObject g : this.gravityObject) {
					this.gravity[i][j].add(g
							.getGravity(new Vector2(
									(i - this.gravity.length / 2)
											* this.gravitySpacing,
									(j - this.gravity[0].length / 2)
											* this.gravitySpacing)));
				}
			}
		}
	}

	/**
	 * Reports whether the segment collides with any ground piece; once a hit is found,
	 * short-circuit evaluation skips isColided for the remaining pieces.
	 */
	public boolean isTerain(Odcinek odc) {
		boolean odp = false;
		for (Ground ter : this.ground) {
			odp = odp || ter.isColided(odc);
		}
		return odp;
	}

	/**
	 * Collects each ground piece's non-null candidate point for the segment and lets Raycast_2
	 * choose among them relative to v. getCloserPoint is called twice per piece, once to test and
	 * once to add, so it must return the same result both times.
	 */
	public Vector2 getCloser(Odcinek odc, Vector2 v) {
		ArrayList<Vector2> closer = new ArrayList<Vector2>();
		for (Ground ter : this.ground)
			if (ter.getCloserPoint(odc, v) != null) {
				closer.add(ter.getCloserPoint(odc, v));
			}
		return Raycast_2.getCloserPoint(v, closer);
	}

	/**
	 * Same two-call pattern per ground piece. onSceneTouchEvent reads slot 0 of the returned array
	 * as a Vector2 that may be null and slot 1 as a Terain.
	 */
	public Object[] getCircleCloser(Vector2 v) {
		ArrayList<Vector2> closer = new ArrayList<Vector2>();
		for (int i = 0; i < this.ground.size(); i++) {
			if (this.ground.get(i).getCircleCloserPoint(v) != null) {
				closer.add(this.ground.get(i).getCircleCloserPoint(v));
			}
		}
		return Raycast_2.getCloserPoint(v, closer, this.ground);
	}

	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
	}

	/**
	 * Pans by subtracting the drag distance so that the level follows the finger; level -1 never
	 * pans. The bounds enabled in loadScene keep the camera centre inside the level.
	 */
	public void onScroll(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		if (this.levelNumber != -1) {
			MainActivity.mainActivity
					.getEngine()
					.getCamera()
					.setCenter(
							MainActivity.mainActivity.getEngine().getCamera()
									.getCenterX()
									- pDistanceX,
							MainActivity.mainActivity.getEngine().getCamera()
									.getCenterY()
									- pDistanceY);
		}
	}

	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
	}

	/**
	 * Dispatches on gameState and then on activeButton. Every event then ends in the same tail:
	 * the preview is hidden on up, scrolling is stopped and reset for multi-finger events, the
	 * scroll detector is fed, isPressed is cleared, and false is returned.
	 */
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			Log.d("point:", "new Vector2(" + Math.round(pSceneTouchEvent.getX())
					+ "f," + Math.round(pSceneTouchEvent.getY()) + "f),");
		}

		if (this.gameState == Level.GameState.CONSTRUCT) {
			if (this.mPinchZoomDetector != null) {
				this.mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);

				// A second finger cancels any chain or stable point in progress and leaves the
				// gesture to the pinch detector.
				if (pSceneTouchEvent.getMotionEvent().getPointerCount() > 1) {
					MainActivity.mainActivity.mLevelHUD.wsk.setVisible(false);
					MainActivity.mainActivity.mLevelHUD.line.setVisible(false);
					this.putStable = false;
					this.selector.setContinueBuild();
					this.isZoom = true;
					this.tempCircle = null;
					this.Hpoint = null;
				}
			}

			if (this.activeButton == Level.ActiveButton.EMPTY) {
				this.mScrollDetector.setEnabled(true);
			}

			if ((this.activeButton == Level.ActiveButton.CONSTRUCT)
					|| (this.activeButton == Level.ActiveButton.STRONG_CONSTRUCT)
					|| (this.activeButton == Level.ActiveButton.CONSTRUCT_ROAD)) {
				// In a build mode, activePoint starts at the finger and is then shifted sideways,
				// clipped at terrain and snapped to a nearby circle, in that order.
				this.touchPoint.set(pSceneTouchEvent.getX(),
						pSceneTouchEvent.getY());

				this.activePoint.set(this.touchPoint);
				this.touchPointHUD.set(MainActivity.mainActivity.mLevelHUD
						.changeCoordinate(this.touchPoint.x, this.touchPoint.y));

				if (this.tempCircle != null) {
					// The shift is 75/zoom scene units: 150 at zoom 0.5 and 37.5 at zoom 2.
					if (this.left) {
						this.activePoint
								.add(-1.0F / ((ZoomCamera) MainActivity.mainActivity
										.getEngine().getCamera())
										.getZoomFactor() * 75.0F, 0.0F);
					} else {
						this.activePoint
								.add(1.0F / ((ZoomCamera) MainActivity.mainActivity
										.getEngine().getCamera())
										.getZoomFactor() * 75.0F, 0.0F);
					}
					// If the segment from the start node to the end crosses terrain, the end is
					// pulled back to the terrain point that getCloser picks relative to the start
					// node.
					if (isTerain(new Odcinek(this.tempCircle.center,
							this.activePoint, true, 0.0F))) {
						this.activePoint.set(getCloser(
								new Odcinek(this.tempCircle.center,
										this.activePoint, true, 0.0F),
								this.tempCircle.center));
					}

					// Looks for a circle within 10/zoom of the end. When it finds one other than
					// the start node, the end snaps to its centre and wsk turns green. When it
					// finds none, wsk turns red; when it finds the start node itself, the colour
					// stays as it was.
					this.tempShowC = HelpFunctions.getCircle(
							this,
							this.activePoint,
							10.0F / ((ZoomCamera) MainActivity.mainActivity
									.getEngine().getCamera()).getZoomFactor());

					if ((this.tempShowC != null)
							&& (this.tempCircle != this.tempShowC)) {
						this.activePoint.set(this.tempShowC.center);
					}

					if (this.tempShowC != null) {
						if (this.tempShowC != this.tempCircle)
							MainActivity.mainActivity.mLevelHUD.wsk
									.setColor(0.0F, 1.0F, 0.0F);
					} else {
						MainActivity.mainActivity.mLevelHUD.wsk.setColor(1, 0,
								0);
					}

				}

				// Recomputed after all the adjustments, so HUD drawing uses the final end point.
				this.activePointHUD
						.set(MainActivity.mainActivity.mLevelHUD
								.changeCoordinate(this.activePoint.x,
										this.activePoint.y));

				// The side of the camera centre where the touch went down fixes the offset
				// direction until the next down.
				if (pSceneTouchEvent.isActionDown()) {
					if (((ZoomCamera) MainActivity.mainActivity.getEngine()
							.getCamera()).getCenterX() > this.touchPoint.x) {
						this.left = true;
					} else {
						this.left = false;
					}
					this.selector.startSelection(pSceneTouchEvent);
					MainActivity.mainActivity.mLevelHUD.wsk
							.setColor(1.0F, 0.0F, 0.0F);
				}

				// Before a start node exists, the move goes to selector.isToFar. Once a node
				// exists, scrolling is turned off so the drag draws a line instead of panning.
				if (pSceneTouchEvent.isActionMove()) {
					if (this.tempCircle == null)
						this.selector.isToFar(pSceneTouchEvent);
					if (this.tempCircle != null) {
						this.mScrollDetector.setEnabled(false);
						this.touchPointHUD
								.set(MainActivity.mainActivity.mLevelHUD
										.changeCoordinate(
												this.touchPoint.x,
												this.touchPoint.y));
						if (this.selector.continueBuild()) {
							// Re-picked here with a fixed radius of 20 that does not scale with
							// zoom.
							this.tempShowC = HelpFunctions.getCircle(this,
									this.activePoint, 20.0F);

							// Near the start node (under 10 HUD units) only the marker shows.
							// Beyond that the line is drawn from start to end, red when the end is
							// more than 200 scene units away and green otherwise.
							if (Calc.getDistance(
									this.activePointHUD,
									MainActivity.mainActivity.mLevelHUD
											.changeCoordinate(
													this.tempCircle.center.x,
													this.tempCircle.center.y)) < 10.0D) {
								MainActivity.mainActivity.mLevelHUD.line
										.setVisible(false);
								MainActivity.mainActivity.mLevelHUD.wsk
										.setVisible(true);
								MainActivity.mainActivity.mLevelHUD.wsk
										.setPosition(
												this.activePointHUD.x - 50,
												this.activePointHUD.y - 50);
							} else {
								MainActivity.mainActivity.mLevelHUD.line
										.setVisible(true);
								if (Calc.getDistance(this.tempCircle.center,
										this.activePoint) > 200.0D) {
									MainActivity.mainActivity.mLevelHUD.line
											.setColor(1.0F, 0.0F, 0.0F);
								} else {
									MainActivity.mainActivity.mLevelHUD.line
											.setColor(0.0F, 1.0F, 0.0F);
								}
								MainActivity.mainActivity.mLevelHUD.line
										.setPosition(
												MainActivity.mainActivity.mLevelHUD
														.changeCoordinate(
																this.tempCircle.center.x,
																this.tempCircle.center.y).x,
												MainActivity.mainActivity.mLevelHUD
														.changeCoordinate(
																this.tempCircle.center.x,
																this.tempCircle.center.y).y,
												this.activePointHUD.x,
												this.activePointHUD.y);
								MainActivity.mainActivity.mLevelHUD.wsk
										.setPosition(
												this.activePointHUD.x - 50,
												this.activePointHUD.y - 50);
							}
						} else {
							MainActivity.mainActivity.mLevelHUD.wsk
									.setVisible(false);
							MainActivity.mainActivity.mLevelHUD.line
									.setVisible(false);
						}
					} else {
						this.mScrollDetector.setEnabled(true);
					}

					// HUD buttons are hidden during a drag unless isPressed was raised during this
					// event.
					if ((!isPressed) && (this.tempCircle != null)) {
						MainActivity.mainActivity.mLevelHUD.hideAll();
					}
				}

				// On release, with a start node and an end that differs from it: if the end
				// snapped to a circle, a chain is made to the circle found within 200 of
				// activePoint, unless the two are already joined; otherwise createChain is given
				// the bare point. Every release then clears the drag state and restores the HUD.
				if (pSceneTouchEvent.isActionUp()) {
					if (this.tempCircle != null) {
						this.mScrollDetector.setEnabled(false);
						if ((this.selector.continueBuild())
								&& (this.tempShowC != this.tempCircle)) {
							if (this.tempShowC != null) {
								if (!BuildClass.isJoined(
										this.tempCircle,
										HelpFunctions.getCircle(this,
												this.activePoint, 200.0F)))
									BuildClass.createChain(
											getItself(),
											this.tempCircle,
											HelpFunctions.getCircle(this,
													this.activePoint, 200.0F));
							} else {
								BuildClass.createChain(getItself(),
										this.tempCircle, this.activePoint);
							}
						}
					} else {
						this.mScrollDetector.setEnabled(true);
					}
					MainActivity.mainActivity.mLevelHUD.line.setVisible(false);
					MainActivity.mainActivity.mLevelHUD.wsk.setVisible(false);
					this.tempCircle = null;
					this.tempShowC = null;

					MainActivity.mainActivity.mLevelHUD.showAll();
					this.selector.reset();
					this.mScrollDetector.reset();
				}
			}

			// Every touch asks the ground for its snap point near the finger; Hpoint and
			// tempGround come from that result.
			if (this.activeButton == Level.ActiveButton.PUT_STABLE_POINT) {
				this.mScrollDetector.setEnabled(false);
				this.tempObj = this.getCircleCloser(new Vector2(pSceneTouchEvent
						.getX(),pSceneTouchEvent.getY()));
                this.Hpoint = (Vector2) this.tempObj[0];
				this.tempGround = (Terain) this.tempObj[1];

				if (!isPressed) {
					if (pSceneTouchEvent.isActionDown()) {
 
						if ((!isPressed) && (this.putStable)) {
							MainActivity.mainActivity.mLevelHUD.hideAll();
						}
                        if (this.Hpoint != null) {
							MainActivity.mainActivity.mLevelHUD.wsk
									.setColor(0.0F, 1.0F, 0.0F);
							MainActivity.mainActivity.mLevelHUD.wsk
									.setVisible(true);
							MainActivity.mainActivity.mLevelHUD.wsk
									.setPosition(
											MainActivity.mainActivity.mLevelHUD
													.changeCoordinate(
															this.Hpoint.x,
															this.Hpoint.y).x - 50,
											MainActivity.mainActivity.mLevelHUD
													.changeCoordinate(
															this.Hpoint.x,
															this.Hpoint.y).y - 50);

							this.showCircle.setVisible(true);
							this.showCircle
									.setPosition(
											this.Hpoint.x - 6,this.Hpoint.y - 6);
						} else {
							this.showCircle.setVisible(false);
							MainActivity.mainActivity.mLevelHUD.wsk
									.setVisible(false);
						}

						// Only a down with exactly one finger arms placement.
						if (pSceneTouchEvent.getMotionEvent()
								.getPointerCount() == 1) {
							this.putStable = true;
						}
					}

					if (pSceneTouchEvent.isActionMove()) {
						if ((!isPressed) && (this.putStable)) {
							MainActivity.mainActivity.mLevelHUD.hideAll();
						}
                        if ((this.Hpoint != null) && (this.putStable)) {
							MainActivity.mainActivity.mLevelHUD.wsk
									.setColor(0.0F, 1.0F, 0.0F);
							MainActivity.mainActivity.mLevelHUD.wsk
									.setVisible(true);
							MainActivity.mainActivity.mLevelHUD.wsk
									.setPosition(
											MainActivity.mainActivity.mLevelHUD
													.changeCoordinate(
															this.Hpoint.x,
															this.Hpoint.y).x - 50,
											MainActivity.mainActivity.mLevelHUD
													.changeCoordinate(
															this.Hpoint.x,
															this.Hpoint.y).y - 50);

							this.showCircle.setVisible(true);
							this.showCircle
									.setPosition(
											this.Hpoint.x - 6,this.Hpoint.y - 6);
						} else {
							this.showCircle.setVisible(false);
							MainActivity.mainActivity.mLevelHUD.wsk
									.setVisible(false);
						}
					}

					if (pSceneTouchEvent.isActionUp()) {
						MainActivity.mainActivity.mLevelHUD.showAll();

						this.showCircle.setVisible(false);
						MainActivity.mainActivity.mLevelHUD.wsk
								.setVisible(false);

						// A point is placed only when placement is armed, a ground point was found
						// and at least 1000 money remains. With money 5000 and usemoney 4200, the
						// 800 left blocks it. The new point is wrapped in a CreateStablePoint undo
						// entry.
						if ((this.Hpoint != null) && (this.putStable)) {
							if (this.money - usemoney >= 1000) {
								this.backOperations.add(new CreateStablePoint(
										this, new StablePoint(this,
												new Vector2(
														this.Hpoint.x,
														this.Hpoint.y), 
														this.tempGround)));
							}
						}
						this.putStable = false;
					}
				} else {
					this.showCircle.setVisible(false);
					MainActivity.mainActivity.mLevelHUD.wsk.setVisible(false);
				}
			}
			// On release, finds the squere and the stable point within 40 units of the finger.
			// When both exist the nearer one is removed, and at exactly equal distance neither is.
			// When only one exists, it is removed. Each removal first pushes a Delate entry, then
			// sets isDestroy on a squere or isStableDestroy on a stable point.
			if (this.activeButton == Level.ActiveButton.REMOVE) {
				Log.d("remove", "Touch Point: (" + pSceneTouchEvent.getX()
						+ "," + pSceneTouchEvent.getY() + ")");
				if (!isPressed) {
					if (pSceneTouchEvent.isActionUp()) {
						this.mScrollDetector.setEnabled(false);

						for (Squere sqr : this.squeres) {
							Log.d("remove",
									"Point: (" + sqr.centre.x + ","
											+ sqr.centre.y + ")");
						}

						Squere squere = HelpFunctions.getSquere(this,
								new Vector2(pSceneTouchEvent.getX(),
										pSceneTouchEvent.getY()), 40.0F);
						StablePoint stable = HelpFunctions.getStablePoint(this,
								new Vector2(pSceneTouchEvent.getX(),
										pSceneTouchEvent.getY()), 40.0F);

						if ((squere != null) && (stable != null)) {
							if (Calc.getDistance(squere.centre, new Vector2(
									pSceneTouchEvent.getX(),
									pSceneTouchEvent.getY())) < Calc
									.getDistance(stable.center, new Vector2(
											pSceneTouchEvent.getX(),
											pSceneTouchEvent.getY()))) {
								Log.d("remove", "Point Squere: ("
										+ squere.centre.x + ","
										+ squere.centre.y + ")");
								this.backOperations.add(new Delate(this, squere));
								squere.isDestroy = true;
							}
							if (Calc.getDistance(squere.centre, new Vector2(
									pSceneTouchEvent.getX(),
									pSceneTouchEvent.getY())) > Calc
									.getDistance(stable.center, new Vector2(
											pSceneTouchEvent.getX(),
											pSceneTouchEvent.getY()))) {
								Log.d("remove", "Point Squere: ("
										+ squere.centre.x + ","
										+ squere.centre.y + ")");
								this.backOperations.add(new Delate(this,
										stable.squers, stable));
								stable.isStableDestroy = true;
							}
						} else {
							if (squere != null) {
								this.backOperations.add(new Delate(this, squere));
								squere.isDestroy = true;
							}
							if (stable != null) {
								this.backOperations.add(new Delate(this,
										stable.squers, stable));
								stable.isStableDestroy = true;
							}
						}
					} else {
						this.mScrollDetector.setEnabled(true);
					}
				}
			}
		}
		// While playing, only panning and pinch zoom respond.
		if (this.gameState == Level.GameState.PLAY) {
			this.mScrollDetector.setEnabled(true);

			if (this.mPinchZoomDetector != null) {
				this.mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);
			}

		}

		if (this.gameState == Level.GameState.END) {
			this.mScrollDetector.setEnabled(false);
		}

		if (pSceneTouchEvent.isActionUp()) {
			this.showCircle.setVisible(false);
		}

		// Resetting the scroll detector on multi-finger events keeps a pinch from being read as a
		// pan.
		if (pSceneTouchEvent.getMotionEvent().getPointerCount() != 1) {
			this.mScrollDetector.setEnabled(false);
			this.mScrollDetector.reset();
		}

		this.mScrollDetector.onTouchEvent(pSceneTouchEvent);
		this.isPressed = false;
		return false;
	}

	public boolean isLevel() {
		return true;
	}

	/**
	 * Zoom factor when the current two-finger pinch started; onPinchZoom multiplies it by the
	 * detector's ratio.
	 */
	float mPinchZoomStartFactor;

	/**
	 * The start factor is captured only with exactly two pointers; otherwise the previous value
	 * stays.
	 */
	public void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pSceneTouchEvent) {
		this.isZoom = true;
		if (pSceneTouchEvent.getMotionEvent().getPointerCount() == 2) {
			this.mPinchZoomStartFactor = ((ZoomCamera) MainActivity.mainActivity
					.getEngine().getCamera()).getZoomFactor();
		}
	}

	public void onPinchZoom(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {
		// The new factor is the factor captured at pinch start times the pinch ratio, clamped to
		// the range [minZoom, 2.0]. A ratio of exactly 1 changes nothing.
		if ((pZoomFactor != 1.0F)
				&& (pTouchEvent.getMotionEvent().getPointerCount() == 2)) {
			// With a start factor of 1.0 and minZoom 0.667: a ratio of 0.5 gives 0.5, which is
			// raised to 0.667; a ratio of 2.5 is lowered to 2.0; a ratio of 1.4 is applied as is.
			float newZoomFactor = this.mPinchZoomStartFactor * pZoomFactor;
			if (newZoomFactor <= minZoom) {
				((ZoomCamera) MainActivity.mainActivity.getEngine().getCamera())
						.setZoomFactor(minZoom);
			} else {
				if (newZoomFactor >= 2.0f) {
					((ZoomCamera) MainActivity.mainActivity.getEngine()
							.getCamera()).setZoomFactor(2.0f);
				} else {
					((ZoomCamera) MainActivity.mainActivity.getEngine()
							.getCamera()).setZoomFactor(newZoomFactor);
				}
			}
		}
	}

	/**
	 * Clears the zoom flag raised at pinch start or by a second finger during building.
	 */
	public void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {
		this.isZoom = false;
	}
}
