package com.ralverex.unblockit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays GameActivity under Robolectric as a player does: touches on the content view in scene
 * coordinates (720 x 1280, y up), the device back key, and time passing on the main looper.
 */
public class Player {

    public final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

    public void waitSeconds(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public Scene scene() {
        return activity.getEngine().getScene();
    }

    public void touch(int action, float x, float y) {
        View view = activity.findViewById(android.R.id.content);
        float viewX = x * view.getWidth() / 720f;
        float viewY = (1280f - y) * view.getHeight() / 1280f;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, viewX, viewY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Drags in ten steps, then lifts the finger and lets a snap finish. */
    public void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int step = 1; step <= 10; step++) {
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
        waitSeconds(0.2);
    }

    /** From the start: lets the splash pass, taps Puzzles and waits for the game scene. */
    public void openPuzzles() {
        waitSeconds(2.5);
        tap(360, 645);
        waitSeconds(0.5);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The bricks on the board as their codes where they stand now, e.g. "4313". */
    public List<String> bricks() {
        List<String> bricks = new ArrayList<>();
        for (int i = 0; i < scene().getChildCount(); i++) {
            Entity child = scene().getChildByIndex(i);
            if (child.getUserData() instanceof Brick) {
                Brick b = (Brick) child.getUserData();
                bricks.add("" + b.getX() + b.getY() + b.getColSpan() + b.getRowSpan() + (b.isGreen() ? "G" : ""));
            }
        }
        return bricks;
    }

    /** The texts the scene shows, in order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < scene().getChildCount(); i++) {
            if (scene().getChildByIndex(i) instanceof Text) {
                texts.add(((Text) scene().getChildByIndex(i)).getText().toString());
            }
        }
        return texts;
    }

    /** Whether the scene shows the image of this asset. */
    public boolean shows(String asset) {
        for (int i = 0; i < scene().getChildCount(); i++) {
            Entity child = scene().getChildByIndex(i);
            if (child instanceof Sprite && asset.equals(((Sprite) child).getTextureRegion().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Runs an action that ends the process, and returns the exit status it asked for instead. */
    public static int exitStatusOf(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCaught(status);
            }
        });
        try {
            action.run();
            throw new AssertionError("the process did not end");
        } catch (ExitCaught exit) {
            return exit.status;
        } finally {
            System.setSecurityManager(before);
        }
    }

    private static class ExitCaught extends SecurityException {
        final int status;

        ExitCaught(int status) {
            this.status = status;
        }
    }

    /** What the screen holds: the scene, then each entity with its image or text and its centre. */
    public String screen() {
        StringBuilder out = new StringBuilder(scene().getClass().getSimpleName()).append('\n');
        describe(scene(), "  ", out);
        if (scene().getChildScene() != null) {
            out.append("  child scene ").append(scene().getChildScene().getClass().getSimpleName()).append('\n');
            describe(scene().getChildScene(), "    ", out);
        }
        return out.toString();
    }

    private static void describe(Entity parent, String indent, StringBuilder out) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            Entity child = parent.getChildByIndex(i);
            float[] centre = child.convertLocalCoordinatesToSceneCoordinates(child.getWidth() / 2, child.getHeight() / 2);
            if (child instanceof IMenuItem && !(child instanceof Sprite)) {
                describe(child, indent, out);
                continue;
            }
            out.append(indent);
            if (child instanceof IMenuItem) {
                out.append("menu item ").append(((IMenuItem) child).getID()).append(", ");
            }
            if (child instanceof Text) {
                out.append("text \"").append(((Text) child).getText()).append('"');
            } else if (child instanceof Sprite) {
                out.append("image ").append(((Sprite) child).getTextureRegion());
            }
            out.append(String.format(" at (%.0f, %.0f)%n", centre[0], centre[1]));
            describe(child, indent + "  ", out);
        }
    }
}
