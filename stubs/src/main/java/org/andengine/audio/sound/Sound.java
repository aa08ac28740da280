/*
 * Stand-in for AndEngine's Sound: holds its opened asset. There is no audio device, so play()
 * logs under the tag "Sound"; a released sound can't be played.
 */
package org.andengine.audio.sound;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class Sound {

    private final String assetPath;
    private InputStream asset;

    Sound(String pAssetPath, InputStream pAsset) {
        assetPath = pAssetPath;
        asset = pAsset;
    }

    public void play() {
        if (isReleased()) {
            throw new IllegalStateException("Sound already released: " + assetPath);
        }
        Log.i("Sound", "play " + assetPath);
    }

    public void release() {
        try {
            asset.close();
        } catch (IOException e) {
            Log.e("Sound", "release " + assetPath, e);
        }
        asset = null;
    }

    public boolean isReleased() {
        return asset == null;
    }
}
