/*
 * Stand-in for AndEngine's TimerHandler: counts the engine's ticks and calls its callback once, when
 * the given seconds have passed.
 */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {

    private final float timerSeconds;
    private final ITimerCallback timerCallback;
    private float secondsElapsed;
    private boolean triggered;

    public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
        timerSeconds = pTimerSeconds;
        timerCallback = pTimerCallback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (triggered) {
            return;
        }
        secondsElapsed += pSecondsElapsed;
        if (secondsElapsed >= timerSeconds) {
            triggered = true;
            timerCallback.onTimePassed(this);
        }
    }
}
