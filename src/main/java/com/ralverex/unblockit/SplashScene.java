package com.ralverex.unblockit;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the splash image until SceneManager replaces it with the menu.
 */
public class SplashScene extends BaseScene {

    @Override
    public void createScene() {
        attachChild(new Sprite(360, 640, resourcesManager.splash_region, vbom));
    }

    @Override
    public void onBackKeyPressed() {
        // The splash can't be left early.
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        detachChildren();
        detachSelf();
        dispose();
    }
}
