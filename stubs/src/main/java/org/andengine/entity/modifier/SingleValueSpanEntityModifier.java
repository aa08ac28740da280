/*
 * Stand-in for AndEngine's SingleValueSpanEntityModifier: moves one value of an entity linearly
 * from a start to an end value over a duration, telling its listener when it starts and ends.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class SingleValueSpanEntityModifier implements IEntityModifier {

    private final float duration, fromValue, toValue;
    private final IEntityModifierListener listener;
    private float secondsElapsed;
    private boolean started, finished;

    protected SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pListener) {
        duration = pDuration;
        fromValue = pFromValue;
        toValue = pToValue;
        listener = pListener;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (finished) {
            return 0;
        }
        if (!started) {
            started = true;
            listener.onModifierStarted(this, pItem);
        }
        secondsElapsed = Math.min(duration, secondsElapsed + pSecondsElapsed);
        onSetValue(pItem, fromValue + (toValue - fromValue) * secondsElapsed / duration);
        if (secondsElapsed >= duration) {
            finished = true;
            listener.onModifierFinished(this, pItem);
        }
        return pSecondsElapsed;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    protected abstract void onSetValue(IEntity pItem, float pValue);
}
