/*
 * Stand-in for AndEngine's TouchEvent: one touch in scene coordinates. The actions have
 * MotionEvent's values.
 */
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {

    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

    private final float x, y;
    private final int action;

    /**
     * Unlike AndEngine's TouchEvent, this one carries no pointer ID or MotionEvent.
     */
    public TouchEvent(float pX, float pY, int pAction) {
        x = pX;
        y = pY;
        action = pAction;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getAction() {
        return action;
    }
}
