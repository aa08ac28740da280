/*
 * Stand-in for AndEngine's SoundFactory: opens a sound asset; a missing one throws.
 */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {

    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        return new Sound(pAssetPath, pContext.getAssets().open(pAssetPath));
    }
}
