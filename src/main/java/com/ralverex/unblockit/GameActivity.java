/*
 * Drives the engine's start-up in the order BaseGameActivity calls it: engine options, then
 * resources handed to ResourcesManager, then the splash scene from SceneManager, then a one-shot
 * timer that swaps in the menu. After start-up it routes the back key to whichever scene
 * SceneManager holds. It also offers an interstitial ad and the store page to its callers.
 */
package com.ralverex.unblockit;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The start: a 720 x 1280 portrait camera with sound. It shows the splash scene for a few seconds,
 * then the main menu, and hands the device back key to the current scene.
 */
public class GameActivity extends BaseGameActivity {

    /**
     * Scene coordinates span 720 x 1280, and the tests' Player maps touches onto this same range,
     * so changing it shifts every coordinate the tests use.
     */
    private static final int CAMERA_WIDTH = 720;
    private static final int CAMERA_HEIGHT = 1280;
    /**
     * The tests wait 2.5 seconds to get past this.
     */
    private static final float SPLASH_SECONDS = 2f;

    /**
     * Kept from onCreateEngineOptions because onCreateResources, called later, passes it on to
     * ResourcesManager.
     */
    private Camera camera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // The first argument asks for full screen; FillResolutionPolicy stretches the camera over
        // the whole view without keeping its aspect ratio.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
        // Sound has to be requested here, before any resources are created.
        engineOptions.getAudioOptions().setNeedsSound(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // This must run before the callback, because the splash scene built next reads its texture
        // region and vertex buffer manager from ResourcesManager.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
        // The handler unregisters itself before building the menu, so the menu is created once and
        // not on every later tick.
        mEngine.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMenuScene();
            }
        }));
        // The timer fires only after this call lets the engine start running.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key keeps the activity from finishing; each scene decides instead, for
        // example the menu ends the process and the splash and loading scenes ignore it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads an interstitial ad and shows it as soon as it has loaded.
     */
    public void loadInterstitialAd() {
        // Each call makes a new ad, and the listener shows it once loading completes, which can be
        // well after this method returns.
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Opens the game's page in the store it was published to.
     */
    public void showMoreApps() {
        // The FROM_AMAZON flag picks which store link opens.
        String url = IConstants.FROM_AMAZON ? IConstants.AMAZON_SHAREURL : IConstants.GOOGLE_SHAREURL;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
