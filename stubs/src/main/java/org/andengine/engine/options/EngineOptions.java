/*
 * Stand-in for AndEngine's EngineOptions: what the engine is built from.
 */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {

    private final Camera camera;
    private final AudioOptions audioOptions = new AudioOptions();

    /**
     * Only the camera is kept, unlike AndEngine, which also keeps fullscreen, orientation and
     * resolution policy.
     */
    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
        camera = pCamera;
    }

    public Camera getCamera() {
        return camera;
    }

    public AudioOptions getAudioOptions() {
        return audioOptions;
    }
}
