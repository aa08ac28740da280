/*
 * Main menu: createScene, invoked from the BaseScene constructor, attaches a background, logo and
 * border sprite, then sets a MenuScene child with three scaling sprite items. Clicks arrive in
 * onMenuItemClicked, which switches on the item ID: play asks SceneManager to load the game scene,
 * more calls showMoreApps on the activity, and exit goes through onBackKeyPressed, which ends the
 * process.
 */
package com.ralverex.unblockit;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

    private MenuScene menuChildScene;

    /**
     * These IDs are compile-time constants, so they work as case labels and already hold their
     * values when createScene runs from the superclass constructor.
     */
    private final int MENU_PUZZLES = 0;
    private final int MENU_MORE = 1;
    private final int MENU_EXIT = 2;

    @Override
    public void createScene()
    {
        createBackground();
        createMenuChildScene();
    }

    @Override
    public void onBackKeyPressed()
    {
        // System.exit ends the whole process at once instead of finishing the activity.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType()
    {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene()
    {
        detachChildren();
        detachSelf();
        dispose();
    }



    private void createBackground()
    {
        attachChild(new Sprite(360, 640, resourcesManager.backgroundRegion, vbom)
        {
            @Override
            protected void preDraw (GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                // Dithering is enabled while drawing the background sprite to soften color
                // banding.
                pGLState.enableDither();
            }
        });

        attachChild(new Sprite(380, 1080, resourcesManager.logoRegion, vbom));
        attachChild(new Sprite(365, 590, resourcesManager.borderRegion, vbom));
    }

    private void createMenuChildScene()
    {
        menuChildScene = new MenuScene(camera);
        menuChildScene.setPosition(360, 645);

        // Each item draws at scale 1.2 while selected and 1 otherwise.
        IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PUZZLES, resourcesManager.play_region, vbom), 1.2f, 1);
        IMenuItem moreMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MORE, resourcesManager.more_region, vbom), 1.2f, 1);
        IMenuItem exitMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_EXIT, resourcesManager.exit_region, vbom), 1.2f, 1);

        menuChildScene.addMenuItem(playMenuItem);
        menuChildScene.addMenuItem(moreMenuItem);
        menuChildScene.addMenuItem(exitMenuItem);

        menuChildScene.buildAnimations();
        menuChildScene.setBackgroundEnabled(false);

        // Positions are set after buildAnimations so these offsets, relative to the child scene at
        // (360, 645), are the ones that stay; items sit 100 units apart.
        playMenuItem.setPosition(0, 0);
        moreMenuItem.setPosition(0, -100);
        exitMenuItem.setPosition(0, -200);

        menuChildScene.setOnMenuItemClickListener(this);

        setChildScene(menuChildScene);
    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY)
    {
        switch(pMenuItem.getID())
        {
            case MENU_PUZZLES:
                SceneManager.getInstance().loadGameScene(engine);
                return true;
            case MENU_MORE:
                ResourcesManager.getInstance().activity.showMoreApps();
                return true;
            case MENU_EXIT:
                onBackKeyPressed();
                return true;
            default:
                return false;
        }
    }
}
