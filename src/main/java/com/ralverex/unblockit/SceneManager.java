/*
 * Owns the scene objects and switches the engine between them, recording the current scene and its
 * type. createSplashScene comes first. createMenuScene then shows the menu, disposes the splash
 * and fills the database from the puzzle list. Moves between menu and game pass through the
 * loading scene. The outgoing resources are unloaded at once, and a one-shot 0.1 s timer loads the
 * incoming ones and then shows the target scene.
 */
package com.ralverex.unblockit;

import com.ralverex.unblockit.db.DBHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;
import org.andengine.util.debug.Debug;

public class SceneManager {

    /**
     * SCENE_OBJECT has no matching scene field, so setScene(SceneType) ignores it.
     */
    public enum SceneType {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME,
        SCENE_LOADING,
        SCENE_HELP,
        SCENE_OBJECT;
    }

    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene gameScene;
    private BaseScene helpScene;
    /**
     * Read once when INSTANCE is built on first use of this class, so
     * ResourcesManager.prepareManager must have run by then or this stays null.
     */
    private Engine engine = ResourcesManager.getInstance().engine;
    private BaseScene loadingScene;
    /**
     * Starts as splash because createSplashScene sets currentScene without going through setScene.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    private BaseScene currentScene;
    
    /**
     * Sets current scene
     * @param scene
     */
    public void setScene(BaseScene scene) {
        // A scene not yet created, or already disposed and dropped, leaves the current one.
        if (scene == null) {
            return;
        }
        engine.setScene(scene);
        currentScene = scene;
        // The type is taken from the scene itself, so after this call the stored type matches the
        // scene given to the engine.
        currentSceneType = scene.getSceneType();
    }

    /**
     * Set Scene by Scene Id
     * @param scene
     */
     public void setScene(SceneType scene) {
         switch(scene) {
             case SCENE_SPLASH:
                 setScene(splashScene);
                 break;
             case SCENE_MENU:
                 setScene(menuScene);
                 break;
             case SCENE_GAME:
                 setScene(gameScene);
                 break;
             case SCENE_LOADING:
                setScene(loadingScene);
                break;
             case SCENE_HELP:
                 setScene(helpScene);
                 break;
             default:
                 break;
         }
     }
     /**
      * Get instance of scene manager
      * @return
      */
     public static SceneManager getInstance() {
        return INSTANCE;
    }

     /**
      * Get Current Scene Type
      * @return
      */
    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }

    /**
     * Gets the current Scene
     * @return
     */
    public BaseScene getCurrentScene() {
        return currentScene;
    }
    
    /**
     * Create splash screen
     * @param pOnCreateSceneCallback
     */
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        // The engine receives this scene through the callback, not through setScene, so
        // currentSceneType keeps its SCENE_SPLASH starting value.
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    /**
     * Dispose splash scene
     */
    private void disposeSplashScene() {
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        splashScene = null;
    }

    /**
     * Create menu Screen
     */
    public void createMenuScene() {
        ResourcesManager.getInstance().loadMenuResources();
        menuScene = new MainMenuScene();
        loadingScene = new LoadingScene();
        setScene(menuScene);
        // The splash is disposed only after the menu is set on the engine, so the engine never
        // holds a disposed scene.
        disposeSplashScene();
        checkData();
    }
    
    /**
     * Puts each puzzle of the puzzles.txt asset, one a line, into the database under its line
     * number, unless that id is there already with its solved flag and best.
     */
    private void checkData() {
        DBHelper db = ResourcesManager.getInstance().getDB();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(ResourcesManager.getInstance().activity.getAssets().open("puzzles.txt")));
            String line;
            // The pre-increment makes the first line id 1; for example, a three-line file with id
            // 2 already stored inserts only ids 1 and 3.
            int id = 0;
            while ((line = reader.readLine()) != null) {
                if (db.get(++id) == null) {
                    db.insert(id, line);
                }
            }
            reader.close();
        } catch (IOException e) {
            Debug.e(e);
        }
    }

    /**
     * Load menu resources
     * @param mEngine
     * @param scene
     */
    public void loadMenuScene(final Engine mEngine, SceneType scene) {
    	// The scene argument names the scene being left; only leaving a game needs cleanup here.
    	setScene(loadingScene);
        switch (scene) {
            case SCENE_GAME:
                gameScene.disposeScene();
                ResourcesManager.getInstance().unloadGameResources();
                break;
            default:
                break;
        }
        // The timer unregisters itself on its first tick, so the reload and scene switch run once,
        // after the loading scene is in place.
        mEngine.registerUpdateHandler(new TimerHandler(0.1f,new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
		        ResourcesManager.getInstance().loadMenuTextures();
		        setScene(menuScene);
			}	
		}));
    }

    /**
     * Load game scene
     * @param mEngine
     */
    public void loadGameScene(final Engine mEngine) {
        setScene(loadingScene);
        ResourcesManager.getInstance().unloadMenuTextures();
        mEngine.registerUpdateHandler(new TimerHandler(0.1f,new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
		        ResourcesManager.getInstance().loadGameResources();
		        // A new GameScene is built on each entry, to match the freshly built game atlases;
		        // loadMenuScene disposes it on exit.
		        gameScene = new GameScene();
		        setScene(gameScene);
			}
		}));
        
        
    }

    /**
     * Declared last, but as a static field it is set during class initialization, before
     * getInstance can return.
     */
    private static final SceneManager INSTANCE = new SceneManager();


}
