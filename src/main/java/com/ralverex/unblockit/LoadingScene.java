package com.ralverex.unblockit;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.color.Color;

/**
 * Shown while SceneManager switches between the menu and the game.
 */
public class LoadingScene extends BaseScene {

    @Override
    public void createScene() {
        setBackground(new Background(Color.WHITE));
        attachChild(new Text(360, 640, resourcesManager.font, "Loading...", 20, new TextOptions(), vbom));
    }

    @Override
    public void onBackKeyPressed() {
        // Nothing to go back to while loading.
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_LOADING;
    }

    @Override
    public void disposeScene() {
        detachChildren();
        detachSelf();
        dispose();
    }
}
