/*
 * Stand-in for AndEngine's Sound: holds its opened asset. There is no audio device, so play()
 * logs under the tag "Sound"; a released sound can't be played.
 */
package org.andengine.audio.sound;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import java.io.IOException;

public class Sound {

    private final String assetPath;
    private AssetFileDescriptor assetFileDescriptor;

    Sound(String pAssetPath, AssetFileDescriptor pAssetFileDescriptor) {
        assetPath = pAssetPath;
        assetFileDescriptor = pAssetFileDescriptor;
    }

    public void play() {
        if (isReleased()) {
            throw new IllegalStateException("Sound already released: " + assetPath);
        }
        Log.i("Sound", "play " + assetPath);
    }

    public void release() {
        try {
            assetFileDescriptor.close();
        } catch (IOException e) {
            Log.e("Sound", "release " + assetPath, e);
        }
        assetFileDescriptor = null;
    }

    public boolean isReleased() {
        return assetFileDescriptor == null;
    }
}
