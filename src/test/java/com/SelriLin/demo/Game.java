/*
 * A test driver that starts MainActivity through Robolectric's ActivityController and plays text
 * scripts on it. play splits a script into commands and turns each one into synthetic MotionEvents
 * sent to the content view, idle time on the main looper, lifecycle calls, or printed dumps of the
 * scene tree and preferences. Level coordinates become screen pixels through the camera's visible
 * bounds mapped onto the 800x480 screen the tests configure, so tapAt and build work at any zoom
 * or scroll. The static factories chain these steps to reach level 1 with its tutorial closed,
 * then with anchors, then with a road.
 */
package com.SelriLin.demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.SelriLin.demo.PhysicalEngin.Squere;

import java.io.PrintStream;
import java.time.Duration;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs MainActivity as Android does and plays a script of touches, keys and waits on it. */
public class Game {
	/** Taps on the level toolbar and HUD buttons. */
	public static final String ANCHOR = "tap 475 450; wait 0.1", ROAD = "tap 335 450; wait 0.1", STRONG = "tap 265 450; wait 0.1",
			BEAM = "tap 405 450; wait 0.1", REMOVE = "tap 545 450; wait 0.1", REMOVE_ALL = "tap 140 450; wait 0.1",
			UNDO = "tap 670 450; wait 0.1", SHOW = "tap 50 450; wait 0.1", PLAY = "tap 51 51; wait 0.1", CLOSE_TUTORIAL = "tap 575 380; wait 0.2";

	/**
	 * setup runs the activity from create through resume and makes it visible, so it is showing
	 * before any command.
	 */
	public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
	public final MainActivity activity;
	private final View view;
	private final PrintStream out;
	/**
	 * Time of the last ACTION_DOWN, shared by every later event of the same gesture until the next
	 * down.
	 */
	private long downTime;

	public Game(PrintStream out) {
		this.out = out;
		activity = controller.setup().get();
		// Touches go to the first child of the content frame, the view the activity set as its
		// content.
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Commands separated by ';' or new lines. */
	public Game play(String script) {
		// A trailing or doubled separator yields an empty command, which the empty case skips.
		for (String command : script.split("[;\n]")) {
			// Each word after the command name is parsed as a float into n at the same index, so
			// n[1] is the first argument. A word that is not a number throws
			// NumberFormatException, and a missing argument throws ArrayIndexOutOfBoundsException
			// when it is read.
			String[] w = command.trim().split("\\s+");
			float[] n = new float[w.length];
			for (int i = 1; i < w.length; i++)
				n[i] = Float.parseFloat(w[i]);
			switch (w[0]) {
			case "": break;
			case "wait": waitSeconds(n[1]); break;
			case "down": touch(MotionEvent.ACTION_DOWN, n[1], n[2]); break;
			case "move": touch(MotionEvent.ACTION_MOVE, n[1], n[2]); break;
			case "up": touch(MotionEvent.ACTION_UP, n[1], n[2]); break;
			// A tap is a down and then an up at the same point, with no time between them.
			case "tap": touch(MotionEvent.ACTION_DOWN, n[1], n[2]); touch(MotionEvent.ACTION_UP, n[1], n[2]); break;
			case "pinch": pinch(n); break;
			case "back": activity.onBackPressed(); break;
			case "pause": controller.pause(); break;
			case "resume": controller.resume(); break;
			case "screen": screen(); break;
			case "prefs": prefs("Records"); prefs("Save"); break;
			default: throw new IllegalArgumentException("Unknown command: " + command);
			}
		}
		return this;
	}

	/** Advances the host's clock frame by frame, no faster than real time, as a player's seconds pass. */
	public void waitSeconds(float seconds) {
		long start = System.nanoTime();
		// Time runs in steps of at most 33 ms, so 0.1 s becomes 33, 33, 33 and 1.
		for (long ms = 0; ms < seconds * 1000; ) {
			long step = Math.min(33, (long) (seconds * 1000) - ms);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			ms += step;
			// ahead is how far the looper's clock has run past real time since start; sleeping it
			// off keeps the two together.
			long ahead = ms - (System.nanoTime() - start) / 1_000_000;
			if (ahead > 0)
				try { Thread.sleep(ahead); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
	}

	public void touch(int action, float x, float y) {
		touchTwo(action, 1, x, y, 0, 0);
	}

	/**
	 * n[1] to n[4] are where the two fingers start, and n[5] to n[8] where they end.
	 */
	private void pinch(float[] n) {
		touchTwo(MotionEvent.ACTION_DOWN, 1, n[1], n[2], 0, 0);
		// The second finger joins as pointer index 1, encoded in the pointer-index bits of the
		// action.
		touchTwo(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, n[1], n[2], n[3], n[4]);
		// Ten moves carry both fingers along straight lines, each a tenth further. f runs from 0.1
		// to 1.0, so the last move is at the end points.
		for (int i = 1; i <= 10; i++) {
			float f = i / 10f;
			touchTwo(MotionEvent.ACTION_MOVE, 2, n[1] + (n[5] - n[1]) * f, n[2] + (n[6] - n[2]) * f, n[3] + (n[7] - n[3]) * f, n[4] + (n[8] - n[4]) * f);
		}
		// The second finger lifts first, then the first finger ends the gesture at its end point.
		touchTwo(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, n[5], n[6], n[7], n[8]);
		touchTwo(MotionEvent.ACTION_UP, 1, n[5], n[6], 0, 0);
	}

	/**
	 * count is 1 or 2. Only the first count rows of xy are used, so a one-finger touch ignores x2
	 * and y2.
	 */
	private void touchTwo(int action, int count, float x1, float y1, float x2, float y2) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		float[][] xy = { { x1, y1 }, { x2, y2 } };
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[i][0];
			coords[i].y = xy[i][1];
		}
		// The trailing arguments give no meta or button state, precision 1, device 0, and no edge
		// flags, source or flags.
		MotionEvent event = MotionEvent.obtain(downTime, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		// The event is recycled only after dispatch returns.
		event.recycle();
	}

	public void screen() {
		ZoomCamera camera = (ZoomCamera) activity.getEngine().getCamera();
		out.printf(Locale.ROOT, "scene %s, camera centre (%.1f, %.1f) zoom %.3f%n", activity.getEngine().getScene().getClass().getName(),
				camera.getCenterX(), camera.getCenterY(), camera.getZoomFactor());
		out.println("HUD " + camera.getHUD().getClass().getName());
		print(camera.getHUD(), "  ");
		out.println("scene");
		print(activity.getEngine().getScene(), "  ");
	}

	/**
	 * Prints the visible subtree depth first, one entity per line: its position; its end point or
	 * size; rotation and scale when they are not the defaults; its colour, tile index and text;
	 * and a disabled mark for entities that ignore updates.
	 */
	private void print(Entity parent, String indent) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			Entity e = (Entity) parent.getChildByIndex(i);
			// An invisible entity is skipped along with all its children.
			if (!e.isVisible())
				continue;
			Class<?> c = e.getClass();
			// Anonymous classes also show their superclass's simple name.
			String name = c.isAnonymousClass() ? c.getName() + "(" + c.getSuperclass().getSimpleName() + ")" : c.getName();
			StringBuilder s = new StringBuilder(indent).append(name);
			s.append(String.format(Locale.ROOT, " at (%.1f, %.1f)", e.getX(), e.getY()));
			if (e instanceof Line)
				s.append(String.format(Locale.ROOT, " to (%.1f, %.1f)", ((Line) e).getX2(), ((Line) e).getY2()));
			else if (e instanceof Shape)
				s.append(String.format(Locale.ROOT, " size %.1fx%.1f", ((Shape) e).getWidth(), ((Shape) e).getHeight()));
			if (e.getRotation() != 0)
				s.append(String.format(Locale.ROOT, " rotation %.1f", e.getRotation()));
			if (e.getScaleX() != 1)
				s.append(String.format(Locale.ROOT, " scale %.2f", e.getScaleX()));
			s.append(String.format(Locale.ROOT, " colour (%.2f, %.2f, %.2f, %.2f)", e.getRed(), e.getGreen(), e.getBlue(), e.getAlpha()));
			if (e instanceof TiledSprite)
				s.append(" tile ").append(((TiledSprite) e).getCurrentTileIndex());
			if (e instanceof Text)
				s.append(" text \"").append(((Text) e).getText().toString().replace("\n", "\\n")).append('"');
			if (e.isIgnoreUpdate())
				s.append(" disabled");
			out.println(s);
			print(e, indent + "  ");
		}
	}

	/** Level 1 with its tutorial closed, ready to build. */
	public static Game level1() {
		// Waits for the menu, opens tile 1 and closes the tutorial that level 1 shows first.
		return new Game(System.out).play("wait 0.5").openTile(1).play(CLOSE_TUTORIAL);
	}

	/** Level 1 with anchors on both banks and a road of five pieces between them. */
	public static Game level1WithRoad() {
		return level1WithAnchors().play(ROAD).build(515, -93, -450, -93);
	}

	public static Game level1WithAnchors() {
		Game game = level1().play(ANCHOR);
		// These are anchors on the left and right banks at y -93; the road in level1WithRoad runs
		// between them.
		game.tapAt(-450, -93);
		game.tapAt(515, -93);
		return game;
	}

	/** True once any piece of the level has given way. */
	public static boolean broken(Level level) {
		for (Squere s : level.squeres)
			if (!s.isActive)
				return true;
		return false;
	}

	public Level level() {
		// The menu is a Level as well, so this also returns the menu when it is showing.
		return (Level) activity.sceneManager.presentScene;
	}

	public ZoomCamera camera() {
		return (ZoomCamera) activity.getEngine().getCamera();
	}

	/** Taps tile n (1-8) of the level selector and waits for the level to load. */
	public Game openTile(int n) {
		// Tiles sit in rows of four, 175 pixels apart across and 120 down. Tile 6 is column 1, row
		// 1, at (312.5, 180).
		return play(String.format(Locale.ROOT, "tap %f %f; wait 0.5", 137.5f + 175 * ((n - 1) % 4), 60f + 120 * ((n - 1) / 4)));
	}

	public float[] toScreen(float x, float y) {
		ZoomCamera c = camera();
		// A linear map from the camera's visible world rectangle onto 800 by 480 pixels, which
		// matches the screen only at the configured size.
		return new float[] { (x - c.getXMin()) / (c.getXMax() - c.getXMin()) * 800, (y - c.getYMin()) / (c.getYMax() - c.getYMin()) * 480 };
	}

	public Game tapAt(float x, float y) {
		float[] p = toScreen(x, y);
		return play(String.format(Locale.ROOT, "tap %f %f; wait 0.1", p[0], p[1]));
	}

	/** Holds on the node at (ax, ay), then drags so that the built end lands on (bx, by). */
	public Game build(float ax, float ay, float bx, float by) {
		// offset is 75 screen pixels in world units (75 / zoom). The finger ends at bx minus
		// offset, shifted in the direction from ax toward the camera centre.
		float offset = (camera().getCenterX() > ax ? -75 : 75) / camera().getZoomFactor();
		float[] a = toScreen(ax, ay), b = toScreen(bx - offset, by);
		// The 0.3 s hold comes before any move; the drag then passes the midpoint and releases at
		// the end.
		return play(String.format(Locale.ROOT, "down %f %f; wait 0.3; move %f %f; move %f %f; up %f %f; wait 0.1",
				a[0], a[1], (a[0] + b[0]) / 2, (a[1] + b[1]) / 2, b[0], b[1], b[0], b[1]));
	}

	public Map<String, ?> prefs(String name) {
		// Mode 0 is Context.MODE_PRIVATE. The TreeMap sorts the keys for printing.
		Map<String, ?> all = new TreeMap<>(activity.getSharedPreferences(name, 0).getAll());
		out.println("prefs " + name + ": " + all);
		return all;
	}
}
