/*
 * Stand-in for AndEngine's IModifier: a change to an item over time, told to a listener.
 */
package org.andengine.util.modifier;

public interface IModifier<T> {

    float onUpdate(float pSecondsElapsed, T pItem);

    boolean isFinished();

    interface IModifierListener<T> {

        void onModifierStarted(IModifier<T> pModifier, T pItem);

        void onModifierFinished(IModifier<T> pModifier, T pItem);
    }
}
