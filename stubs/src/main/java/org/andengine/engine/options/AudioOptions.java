/*
 * Stand-in for AndEngine's AudioOptions: whether the engine gives out a SoundManager.
 */
package org.andengine.engine.options;

public class AudioOptions {

    private boolean needsSound;

    public boolean needsSound() {
        return needsSound;
    }

    public AudioOptions setNeedsSound(boolean pNeedsSound) {
        needsSound = pNeedsSound;
        return this;
    }
}
