/*
 * Builds the overlay for a level scene: a collapsible toolbar strip of editing tools, a collapse
 * toggle, a play/stop pair that switches between building and running, and an end-of-level frame
 * with next, repeat and menu buttons and score texts. Almost every control starts hidden. showHUD
 * and hideHUD toggle the strip, showAll and hideAll also cover the play button, the toggle and the
 * rec text, and activeHUD and deactiveHUD reset the whole layout. The main action of each touch
 * handler runs only on action-down while that button is not ignoring updates. Most handlers cast
 * the present scene to Level to set its activeButton or call back, saveAndStart, stopAndReset,
 * removeAll or nextLevel. State is shared through isActive, showButton's horizontal flip and each
 * tool's tile index.
 */
package com.SelriLin.demo;

import com.badlogic.gdx.math.Vector2;

import engine.SceneResourseManager;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class LevelHUD extends HUD {

	/**
	 * When false, the handlers of the toolbar, the toggle, play/stop and the road colour buttons
	 * ignore touches. The next, repeat and menu handlers never read it.
	 */
	public boolean isActive = true;

	/**
	 * A 5-pixel-wide line, created hidden. Nothing in this class shows it or moves it.
	 */
	public Line line = new Line(0, 0, 100, 100, 5, MainActivity.mainActivity.getVertexBufferObjectManager());
	/**
	 * Built at 100x100 and scaled by 1.4, then hidden. This class never shows it again.
	 */
	public Sprite wsk;

	/**
	 * Translucent 610x70 strip at (100, 410) that parents seven tool buttons. Their positions,
	 * such as y = -10, are relative to the strip, and the strip's visibility is switched together
	 * with theirs.
	 */
	Rectangle rectangle;

	ButtonSprite showButton;

	ButtonSprite undoButton;

	ButtonSprite playButton;

	ButtonSprite stopButton;

	ButtonSprite normalBuildButton;

	ButtonSprite roadBuildButton;

	ButtonSprite roadBuildButtonBlack;

	ButtonSprite roadBuildButtonBlue;

	ButtonSprite roadBuildButtonGreen;

	ButtonSprite strongBuildButton;

	ButtonSprite removeButton;

	ButtonSprite removeAllButton;

	ButtonSprite stableBuildButton;

	/**
	 * 500x400 end-of-level frame at (150, 40). It parents the next, repeat and menu buttons and
	 * the three score texts, so those positions are frame-relative.
	 */
	Sprite ramka;

	ButtonSprite nextButton;

	ButtonSprite repeatButton;

	ButtonSprite menuButton;

	Text newRecord;

	/**
	 * Small text drawn at the top of the HUD. It holds up to 30 characters and is the only text
	 * here that is not hidden at construction.
	 */
	public Text rec;

	public Text score;

	public Text record;

	/**
	 * The anonymous handlers below read fields that are assigned later in this constructor; for
	 * example, playButton uses stopButton and nextButton uses menuButton. This works only because
	 * those fields are read at touch time, after construction has finished. Each button gets
	 * paired setVisible and setIgnoreUpdate calls, and the handlers treat isIgnoreUpdate as their
	 * "disabled" flag.
	 */
	public LevelHUD() {

		line.setVisible(false);
		line.setZIndex(-1);
		attachChild(line);

		wsk = new Sprite(0, 0, 100, 100, SceneResourseManager.wsk, MainActivity.mainActivity.getVertexBufferObjectManager());
		wsk.setVisible(false);
		wsk.setZIndex(-1);
		wsk.setScale(1.4f);
		attachChild(wsk);

		this.rectangle = new Rectangle(100, 410, 610, 70, MainActivity.mainActivity.getVertexBufferObjectManager());
		this.attachChild(rectangle);
		this.rectangle.setColor(0.8f, 0.4f, 0.4f, 0.2f);
		this.rectangle.setVisible(false);

		// Collapse toggle, attached straight to the HUD rather than to the strip, so it stays
		// drawn while the strip is hidden. It reuses the play texture at scale 0.8.
		this.showButton = new ButtonSprite(0, 400, SceneResourseManager.playButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Flipped horizontally means the toolbar is collapsed. The flip is the only record
				// of that state, and showAll, stopButton and activeHUD read it back.
				if (isActive && pSceneTouchEvent.isActionDown() && !isIgnoreUpdate()) {
					if (!this.isFlippedHorizontal()) {
						hideHUD();
						this.setFlippedHorizontal(true);
					} else {
						showHUD();
						this.setFlippedHorizontal(false);
					}
				}

				return true;
			}
		};
		this.showButton.setVisible(false);
		this.showButton.setIgnoreUpdate(true);
		this.showButton.setScale(0.8f);
		registerTouchArea(showButton);
		attachChild(showButton);

		// Undo sits inside the strip, so hiding the strip also stops it being drawn.
		this.undoButton = new ButtonSprite(520, -10, SceneResourseManager.backButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Level.isPressed is set on every touch phase that reaches this handler, including
				// move and up, before the action-down check. Only a down event calls back().
				if (isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel()) {
					((Level) MainActivity.mainActivity.sceneManager.presentScene).isPressed = true;
					if (pSceneTouchEvent.isActionDown() && !isIgnoreUpdate()) {
						((Level) MainActivity.mainActivity.sceneManager.presentScene).back();
					}

				}
				return true;
			}
		};
		this.undoButton.setVisible(false);
		this.undoButton.setIgnoreUpdate(true);
		this.undoButton.setScale(0.7f);
		registerTouchArea(undoButton);
		rectangle.attachChild(undoButton);

		this.playButton = new ButtonSprite(1, 1, SceneResourseManager.playButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Play and Stop share this spot: each consumes the touch only while it is enabled, so
				// the touch reaches the one that is shown.
				final boolean enabled = !isIgnoreUpdate();
				// On start, the toolbar collapses, and the toggle and this button are disabled.
				// Stop is enabled in their place, and the Level's tool selection is cleared to
				// EMPTY.
				if (isActive && pSceneTouchEvent.isActionDown() && enabled) {

					((Level) MainActivity.mainActivity.sceneManager.presentScene).saveAndStart();

					rec.setVisible(false);
					
					// hideHUD leaves showButton's flip unchanged, so the collapsed-or-expanded
					// choice survives a run and stopButton can restore it.
					hideHUD();

					showButton.setIgnoreUpdate(true);
					showButton.setVisible(false);

					stopButton.setVisible(true);

					stopButton.setIgnoreUpdate(false);

					((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.EMPTY;

					// Disabling itself last keeps the handler able to run its whole body before
					// the play/stop swap takes effect.
					this.setVisible(false);
					this.setIgnoreUpdate(true);

				}
				return enabled;
			}
		};
		this.playButton.setVisible(false);
		this.playButton.setIgnoreUpdate(true);
		this.playButton.setScale(0.7f);
		registerTouchArea(playButton);
		attachChild(playButton);

		this.stopButton = new ButtonSprite(1, 1, SceneResourseManager.stopButton, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Back to build mode after stopAndReset, only while this button is enabled.
				final boolean enabled = !isIgnoreUpdate();
				// Unlike play, this handler also checks isLevel before casting the present scene.
				if (isActive && pSceneTouchEvent.isActionDown() && enabled && MainActivity.mainActivity.sceneManager.presentScene.isLevel()) {

					((Level) MainActivity.mainActivity.sceneManager.presentScene).stopAndReset();

					rec.setVisible(true);
					showButton.setVisible(true);
					showButton.setIgnoreUpdate(false);

					// A toolbar that was collapsed before the run stays collapsed. Only the toggle
					// and play return.
					if (!showButton.isFlippedHorizontal()) {
						showHUD();
					}

					playButton.setVisible(true);
					playButton.setIgnoreUpdate(false);

					// Clears the highlight on the five selectable tools. removeAllButton is not
					// among them because its handler never changes its tile.
					stableBuildButton.setCurrentTileIndex(0);
					normalBuildButton.setCurrentTileIndex(0);
					strongBuildButton.setCurrentTileIndex(0);
					removeButton.setCurrentTileIndex(0);
					roadBuildButton.setCurrentTileIndex(0);

					this.setVisible(false);

					this.setIgnoreUpdate(true);

				}
				return enabled;
			}
		};
		this.stopButton.setVisible(false);
		this.stopButton.setIgnoreUpdate(true);
		this.stopButton.setScale(0.7f);
		registerTouchArea(stopButton);
		attachChild(stopButton);

		this.normalBuildButton = new ButtonSprite(255, -10, SceneResourseManager.normalButton, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Selecting a tool sets its own tile to 1 and the other four selectable tools to
				// 0. This holds for normal, road, strong, remove and stable alike, so at most one
				// of the five is highlighted.
				if (pSceneTouchEvent.isActionDown() && isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel()) {

					if (!this.isIgnoreUpdate()) {

						this.setCurrentTileIndex(1);
						roadBuildButton.setCurrentTileIndex(0);
						removeButton.setCurrentTileIndex(0);
						strongBuildButton.setCurrentTileIndex(0);
						stableBuildButton.setCurrentTileIndex(0);

						((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.CONSTRUCT;

					}
				}
				// The result is ButtonSprite's pressed state, which this override never changes
				// itself. A false result does not claim the touch, so other areas may still
				// receive it.
				return isPressed();
			}
		};
		this.normalBuildButton.setVisible(false);
		this.normalBuildButton.setIgnoreUpdate(true);
		this.normalBuildButton.setScale(0.7f);
		registerTouchArea(normalBuildButton);
		this.rectangle.attachChild(normalBuildButton);

		this.roadBuildButton = new ButtonSprite(185, -10, SceneResourseManager.roadButton, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel() && pSceneTouchEvent.isActionDown()
						&& !this.isIgnoreUpdate()) {

					this.setCurrentTileIndex(1);

					normalBuildButton.setCurrentTileIndex(0);
					strongBuildButton.setCurrentTileIndex(0);
					removeButton.setCurrentTileIndex(0);
					stableBuildButton.setCurrentTileIndex(0);
					// Shows the three road colour buttons only when the Level has isMultiRoad set.
					// Otherwise only the main road tool is selected.
					showRoadType();

					((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.CONSTRUCT_ROAD;
				}

				return isPressed();
			}
		};
		this.roadBuildButton.setVisible(false);
		this.roadBuildButton.setIgnoreUpdate(true);
		this.roadBuildButton.setScale(0.7f);
		registerTouchArea(roadBuildButton);
		this.rectangle.attachChild(roadBuildButton);

		// ROAD BUTTONS

		this.roadBuildButtonBlack = new ButtonSprite(185, -10, SceneResourseManager.roadButton, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel() && pSceneTouchEvent.isActionDown()
						&& !this.isIgnoreUpdate()) {

					// The colour buttons only mark themselves with tile 1. They reset no other
					// tool and leave the Level's activeButton unchanged.
					this.setCurrentTileIndex(1);
				}

				return isPressed();
			}
		};
		this.roadBuildButtonBlack.setVisible(false);
		this.roadBuildButtonBlack.setIgnoreUpdate(true);
		this.roadBuildButtonBlack.setScale(0.7f);
		registerTouchArea(roadBuildButtonBlack);
		// The colour buttons are attached to the HUD itself, so their (185, -10) is in HUD space
		// and not relative to the strip.
		attachChild(roadBuildButtonBlack);

		this.roadBuildButtonBlue = new ButtonSprite(185, -10, SceneResourseManager.roadButton, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel() && pSceneTouchEvent.isActionDown()
						&& !this.isIgnoreUpdate()) {

					this.setCurrentTileIndex(1);
				}

				return isPressed();
			}
		};
		this.roadBuildButtonBlue.setVisible(false);
		this.roadBuildButtonBlue.setIgnoreUpdate(true);
		this.roadBuildButtonBlue.setScale(0.7f);
		registerTouchArea(roadBuildButtonBlue);
		attachChild(roadBuildButtonBlue);

		this.roadBuildButtonGreen = new ButtonSprite(185, -10, SceneResourseManager.roadButton, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel() && pSceneTouchEvent.isActionDown()
						&& !this.isIgnoreUpdate()) {

					this.setCurrentTileIndex(1);
				}

				return isPressed();
			}
		};
		this.roadBuildButtonGreen.setVisible(false);
		this.roadBuildButtonGreen.setIgnoreUpdate(true);
		this.roadBuildButtonGreen.setScale(0.7f);
		registerTouchArea(roadBuildButtonGreen);
		attachChild(roadBuildButtonGreen);

		this.strongBuildButton = new ButtonSprite(115, -10, SceneResourseManager.strongButton, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel() && pSceneTouchEvent.isActionDown()) {

					// Same effect as the single combined condition used by the other tools; the
					// disabled check is merely nested.
					if (!this.isIgnoreUpdate()) {
						this.setCurrentTileIndex(1);

						roadBuildButton.setCurrentTileIndex(0);
						normalBuildButton.setCurrentTileIndex(0);
						removeButton.setCurrentTileIndex(0);
						stableBuildButton.setCurrentTileIndex(0);

						((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.STRONG_CONSTRUCT;
					}

				}

				return isPressed();
			}
		};
		this.strongBuildButton.setVisible(false);
		this.strongBuildButton.setIgnoreUpdate(true);
		this.strongBuildButton.setScale(0.7f);
		registerTouchArea(strongBuildButton);
		this.rectangle.attachChild(strongBuildButton);

		this.removeButton = new ButtonSprite(395, -10, SceneResourseManager.removeButton, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel()) {
					((Level) MainActivity.mainActivity.sceneManager.presentScene).isPressed = true;

					// remove follows the same Level.isPressed rule as undo: the flag is set on any
					// phase, and the selection changes only on action-down.
					if (pSceneTouchEvent.isActionDown() && !this.isIgnoreUpdate()) {
						this.setCurrentTileIndex(1);
						normalBuildButton.setCurrentTileIndex(0);
						strongBuildButton.setCurrentTileIndex(0);
						stableBuildButton.setCurrentTileIndex(0);
						roadBuildButton.setCurrentTileIndex(0);

						((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.REMOVE;
					}
				}

				return isPressed();
			}
		};
		this.removeButton.setVisible(false);
		this.removeButton.setIgnoreUpdate(true);
		this.removeButton.setScale(0.7f);
		registerTouchArea(removeButton);
		this.rectangle.attachChild(removeButton);

		this.removeAllButton = new ButtonSprite(-10, -10, SceneResourseManager.removeAllButton, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel()) {
					((Level) MainActivity.mainActivity.sceneManager.presentScene).isPressed = true;

					// Acts at once on the Level and highlights nothing, so the selected tool stays
					// as it was.
					if (pSceneTouchEvent.isActionDown() && !this.isIgnoreUpdate()) {
						((Level) MainActivity.mainActivity.sceneManager.presentScene).removeAll();
					}
				}

				return isPressed();
			}
		};
		this.removeAllButton.setVisible(false);
		this.removeAllButton.setIgnoreUpdate(true);
		this.removeAllButton.setScale(0.7f);
		registerTouchArea(removeAllButton);
		this.rectangle.attachChild(removeAllButton);

		this.stableBuildButton = new ButtonSprite(325, -10, SceneResourseManager.stableButton, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (isActive && MainActivity.mainActivity.sceneManager.presentScene.isLevel()) {
					((Level) MainActivity.mainActivity.sceneManager.presentScene).isPressed = true;

					if (pSceneTouchEvent.isActionDown() && !this.isIgnoreUpdate()) {
						this.setCurrentTileIndex(1);

						normalBuildButton.setCurrentTileIndex(0);
						strongBuildButton.setCurrentTileIndex(0);
						removeButton.setCurrentTileIndex(0);
						roadBuildButton.setCurrentTileIndex(0);

						((Level) MainActivity.mainActivity.sceneManager.presentScene).activeButton = Level.ActiveButton.PUT_STABLE_POINT;
					}
				}

				return isPressed();
			}
		};
		this.stableBuildButton.setVisible(false);
		this.stableBuildButton.setIgnoreUpdate(true);
		this.stableBuildButton.setScale(0.7f);
		registerTouchArea(stableBuildButton);
		this.rectangle.attachChild(stableBuildButton);

		// The frame is disabled as well as hidden here. Later code only toggles its visibility.
		this.ramka = new Sprite(150, 40, 500, 400, SceneResourseManager.ramka, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());

		this.ramka.setVisible(false);
		this.ramka.setIgnoreUpdate(true);
		attachChild(ramka);

		this.nextButton = new ButtonSprite(330, 250, SceneResourseManager.nextLevel, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (MainActivity.mainActivity.sceneManager.presentScene.isLevel() && pSceneTouchEvent.isActionDown() && !this.isIgnoreUpdate()) {

					// The score, record and new-record texts are children of ramka, so hiding
					// ramka is enough to stop them being drawn.
					ramka.setVisible(false);

					nextButton.setVisible(false);
					nextButton.setIgnoreUpdate(true);

					menuButton.setVisible(false);
					menuButton.setIgnoreUpdate(true);

					repeatButton.setVisible(false);
					repeatButton.setIgnoreUpdate(true);

					((Level) MainActivity.mainActivity.sceneManager.presentScene).nextLevel();
				}

				return isPressed();
			}
		};
		this.registerTouchArea(nextButton);
		ramka.attachChild(nextButton);

		this.repeatButton = new ButtonSprite(200, 250, SceneResourseManager.repeat, MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Closes the frame, resets the Level and returns it to the CONSTRUCT state, then
				// restores the build layout through activeHUD.
				if (MainActivity.mainActivity.sceneManager.presentScene.isLevel() && pSceneTouchEvent.isActionDown() && !this.isIgnoreUpdate()) {

					ramka.setVisible(false);

					nextButton.setVisible(false);
					nextButton.setIgnoreUpdate(true);

					menuButton.setVisible(false);
					menuButton.setIgnoreUpdate(true);

					repeatButton.setVisible(false);
					repeatButton.setIgnoreUpdate(true);

					((Level) MainActivity.mainActivity.sceneManager.presentScene).stopAndReset();

					((Level) MainActivity.mainActivity.sceneManager.presentScene).gameState = Level.GameState.CONSTRUCT;

					// activeHUD clears the toggle's flip, so the toolbar comes back expanded even
					// if it was collapsed before the run.
					activeHUD();

				}

				return isPressed();
			}
		};
		this.registerTouchArea(repeatButton);
		ramka.attachChild(repeatButton);

		this.menuButton = new ButtonSprite(70, 250, SceneResourseManager.backMenu, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Unlike the other two frame buttons, this handler does not check isLevel, because
				// it makes no Level call. It loads the Menu scene with argument 0.
				if (pSceneTouchEvent.isActionDown() && !this.isIgnoreUpdate()) {

					ramka.setVisible(false);

					nextButton.setVisible(false);
					nextButton.setIgnoreUpdate(true);

					menuButton.setVisible(false);
					menuButton.setIgnoreUpdate(true);

					repeatButton.setVisible(false);
					repeatButton.setIgnoreUpdate(true);

					MainActivity.mainActivity.sceneManager.loadLevel(Menu.class, 0);
				}

				return isPressed();
			}
		};
		this.registerTouchArea(menuButton);
		ramka.attachChild(menuButton);

		this.newRecord = new Text(75, 60, SceneResourseManager.font, "New highscore", MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager());
		this.newRecord.setScale(0.4f);
		// Centres the text horizontally in the frame using its unscaled width. For example, a
		// width of 300 gives x = (500 - 300) / 2 = 100. The 0.4 scale shrinks it about its centre,
		// so the result stays centred.
		this.newRecord.setPosition((this.ramka.getWidth() - this.newRecord.getWidth()) / 2, 170);

		this.newRecord.setZIndex(1);

		// The explicit capacity of 30 lets later updates write longer strings than the three-space
		// placeholder.
		this.rec = new Text(490, -35, SceneResourseManager.font, "   ", 30, MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		this.rec.setLeading(1);
		this.rec.setZIndex(1);
		this.rec.setScale(0.5f);
		this.attachChild(rec);

		// With no explicit capacity, the placeholder's 18 spaces set the capacity, so later text
		// for score and record must fit in 18 characters.
		this.score = new Text(10, 110, SceneResourseManager.font, "                  ", MainActivity.mainActivity.getEngine().getVertexBufferObjectManager());
		this.score.setZIndex(1);
		this.score.setScale(0.7f);
		ramka.attachChild(this.score);
		this.record = new Text(50, 50, SceneResourseManager.font, "                  ", MainActivity.mainActivity.getEngine()
				.getVertexBufferObjectManager());
		this.record.setZIndex(1);
		this.record.setScale(0.7f);
		ramka.attachChild(this.record);

		ramka.attachChild(this.newRecord);

		this.newRecord.setVisible(false);

		this.record.setVisible(false);

		this.score.setVisible(false);

		this.nextButton.setVisible(false);
		this.nextButton.setIgnoreUpdate(true);

		this.menuButton.setVisible(false);
		this.menuButton.setIgnoreUpdate(true);

		this.repeatButton.setVisible(false);
		this.repeatButton.setIgnoreUpdate(true);

		this.nextButton.setZIndex(1);
		this.repeatButton.setZIndex(1);
		this.menuButton.setZIndex(1);

		// Applies the z-index values set above among ramka's own children.
		this.ramka.sortChildren();

	}

	/**
	 * Rescales a point from the camera's current bounds to the fixed CAMERA_WIDTH by CAMERA_HEIGHT
	 * space, reading the bounds afresh on every call.
	 */
	public Vector2 changeCoordinate(float x, float y) {

		float minX = MainActivity.mainActivity.getEngine().getCamera().getXMin();

		float diffX = MainActivity.mainActivity.getEngine().getCamera().getXMax() - minX;

		float minY = MainActivity.mainActivity.getEngine().getCamera().getYMin();

		float diffY = MainActivity.mainActivity.getEngine().getCamera().getYMax() - minY;

		// Example: with camera X bounds 200 to 1000, x = 600 gives (600 - 200) / 800 = 0.5, which
		// maps to half of CAMERA_WIDTH. Zero-width bounds make the float division produce infinity
		// or NaN rather than throw.
		return new Vector2(MainActivity.CAMERA_WIDTH * ((x - minX) / diffX), MainActivity.CAMERA_HEIGHT * ((y - minY) / diffY));
	}

	/**
	 * Only shows; it never hides, so the colour buttons stay as they are when multi-road is off.
	 */
	private void showRoadType() {

		if (((Level) MainActivity.mainActivity.sceneManager.presentScene).isMultiRoad) {

			this.roadBuildButtonBlack.setVisible(true);
			this.roadBuildButtonBlack.setIgnoreUpdate(false);

			this.roadBuildButtonBlue.setVisible(true);
			this.roadBuildButtonBlue.setIgnoreUpdate(false);

			this.roadBuildButtonGreen.setVisible(true);
			this.roadBuildButtonGreen.setIgnoreUpdate(false);

		}

	}

	/**
	 * Reverses showRoadType by hiding and disabling all three colour buttons.
	 */
	private void hideRoadType() {

		this.roadBuildButtonBlack.setVisible(false);
		this.roadBuildButtonBlack.setIgnoreUpdate(true);

		this.roadBuildButtonBlue.setVisible(false);
		this.roadBuildButtonBlue.setIgnoreUpdate(true);

		this.roadBuildButtonGreen.setVisible(false);
		this.roadBuildButtonGreen.setIgnoreUpdate(true);

	}

	/**
	 * Shows the toolbar strip and its seven tools. It leaves showButton, playButton, stopButton
	 * and rec alone, so it can serve as the expand half of the collapse toggle.
	 */
	public void showHUD() {

		this.rectangle.setVisible(true);

		this.undoButton.setVisible(true);
		this.undoButton.setIgnoreUpdate(false);

		this.stableBuildButton.setVisible(true);
		this.stableBuildButton.setIgnoreUpdate(false);

		this.normalBuildButton.setVisible(true);
		this.normalBuildButton.setIgnoreUpdate(false);

		this.strongBuildButton.setVisible(true);
		this.strongBuildButton.setIgnoreUpdate(false);

		this.removeAllButton.setVisible(true);
		this.removeAllButton.setIgnoreUpdate(false);

		this.removeButton.setVisible(true);
		this.removeButton.setIgnoreUpdate(false);

		this.roadBuildButton.setVisible(true);
		this.roadBuildButton.setIgnoreUpdate(false);

	}

	/**
	 * Hides and disables the strip's seven tools. Their tile indices, the road colour buttons and
	 * the toggle's flip are left as they are.
	 */
	public void hideHUD() {

		this.rectangle.setVisible(false);

		this.undoButton.setVisible(false);
		this.undoButton.setIgnoreUpdate(true);

		this.stableBuildButton.setVisible(false);
		this.stableBuildButton.setIgnoreUpdate(true);

		this.normalBuildButton.setVisible(false);
		this.normalBuildButton.setIgnoreUpdate(true);

		this.strongBuildButton.setVisible(false);
		this.strongBuildButton.setIgnoreUpdate(true);

		this.removeAllButton.setVisible(false);
		this.removeAllButton.setIgnoreUpdate(true);

		this.removeButton.setVisible(false);
		this.removeButton.setIgnoreUpdate(true);

		this.roadBuildButton.setVisible(false);
		this.roadBuildButton.setIgnoreUpdate(true);

	}

	/**
	 * Restores the build-mode controls and then applies the collapse state recorded in
	 * showButton's flip. The two checks are exclusive, so exactly one of showHUD or hideHUD runs.
	 * stopButton and the frame are left untouched.
	 */
	public void showAll() {

		this.rec.setVisible(true);

		this.playButton.setVisible(true);
		this.playButton.setIgnoreUpdate(false);

		this.showButton.setVisible(true);
		this.showButton.setIgnoreUpdate(false);

		if (!this.showButton.isFlippedHorizontal()) {
			showHUD();
		}
		if (this.showButton.isFlippedHorizontal()) {

			hideHUD();
		}
	}

	/**
	 * Hides rec, play, the toggle and the toolbar. stopButton and the frame keep their current
	 * state.
	 */
	public void hideAll() {

		this.rec.setVisible(false);

		this.playButton.setVisible(false);
		this.playButton.setIgnoreUpdate(true);

		this.showButton.setVisible(false);
		this.showButton.setIgnoreUpdate(true);
		hideHUD();
	}

	/**
	 * Full reset to build mode: toolbar expanded (flip cleared), all tools unselected. stopButton
	 * is not shown, because play is the active control in build mode.
	 */
	public void activeHUD() {

		// Clearing the flip first keeps the toggle in step with the expanded toolbar shown below.
		// If the flip stayed set, the next tap would call showHUD and only a second tap would
		// collapse.
		this.showButton.setFlippedHorizontal(false);

		this.showButton.setVisible(true);
		this.showButton.setIgnoreUpdate(false);

		this.undoButton.setVisible(true);
		this.undoButton.setIgnoreUpdate(false);

		this.playButton.setVisible(true);
		this.playButton.setIgnoreUpdate(false);

		this.stableBuildButton.setVisible(true);
		this.stableBuildButton.setIgnoreUpdate(false);
		// Resets each tool's tile to 0, so no tool appears selected when build mode resumes.
		this.stableBuildButton.setCurrentTileIndex(0);

		this.normalBuildButton.setVisible(true);
		this.normalBuildButton.setIgnoreUpdate(false);
		this.normalBuildButton.setCurrentTileIndex(0);

		this.strongBuildButton.setVisible(true);
		this.strongBuildButton.setIgnoreUpdate(false);
		this.strongBuildButton.setCurrentTileIndex(0);

		this.removeAllButton.setVisible(true);
		this.removeAllButton.setIgnoreUpdate(false);
		// removeAllButton is reset here even though none of the handlers ever sets its tile.
		this.removeAllButton.setCurrentTileIndex(0);

		this.removeButton.setVisible(true);
		this.removeButton.setIgnoreUpdate(false);
		this.removeButton.setCurrentTileIndex(0);

		this.roadBuildButton.setVisible(true);
		this.roadBuildButton.setIgnoreUpdate(false);
		this.roadBuildButton.setCurrentTileIndex(0);

		this.rec.setVisible(true);

		this.rectangle.setVisible(true);

	}

	/**
	 * Hides and disables every button that the layout methods manage, including stop and the
	 * end-of-level frame's three buttons. It leaves the road colour buttons and the toggle's flip
	 * unchanged.
	 */
	public void deactiveHUD() {

		this.showButton.setVisible(false);
		this.showButton.setIgnoreUpdate(true);

		this.undoButton.setVisible(false);
		this.undoButton.setIgnoreUpdate(true);

		this.playButton.setVisible(false);
		this.playButton.setIgnoreUpdate(true);

		this.stopButton.setVisible(false);
		this.stopButton.setIgnoreUpdate(true);

		this.stableBuildButton.setVisible(false);
		this.stableBuildButton.setIgnoreUpdate(true);

		this.normalBuildButton.setVisible(false);
		this.normalBuildButton.setIgnoreUpdate(true);

		this.strongBuildButton.setVisible(false);
		this.strongBuildButton.setIgnoreUpdate(true);

		this.removeAllButton.setVisible(false);
		this.removeAllButton.setIgnoreUpdate(true);

		this.removeButton.setVisible(false);
		this.removeButton.setIgnoreUpdate(true);

		this.roadBuildButton.setVisible(false);
		this.roadBuildButton.setIgnoreUpdate(true);

		this.nextButton.setVisible(false);
		this.nextButton.setIgnoreUpdate(true);

		this.menuButton.setVisible(false);
		this.menuButton.setIgnoreUpdate(true);

		this.repeatButton.setVisible(false);
		this.repeatButton.setIgnoreUpdate(true);

		// Only visibility changes for ramka; it was disabled at construction and stays so.
		this.ramka.setVisible(false);

		this.rec.setVisible(false);

		this.rectangle.setVisible(false);
	}
}
