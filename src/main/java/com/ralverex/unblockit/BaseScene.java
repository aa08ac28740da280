package com.ralverex.unblockit;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Abstract base for scenes: the constructor copies the engine, activity, vertex buffer manager and
 * camera from the ResourcesManager singleton into protected fields, then calls createScene so
 * subclasses build their content during construction.
 */
public abstract  class BaseScene extends Scene {

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    protected ResourcesManager resourcesManager;

    protected Engine engine;

    protected Activity activity;

    protected VertexBufferObjectManager vbom;

    protected Camera camera;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public BaseScene()
    {

        this.resourcesManager = ResourcesManager.getInstance();

        this.engine = resourcesManager.engine;

        this.activity = resourcesManager.activity;

        this.vbom = resourcesManager.vbom;

        this.camera = resourcesManager.camera;

        // createScene runs before subclass field initializers, so it must not rely on subclass
        // fields with non-constant initializers; ResourcesManager must already hold these values.
        createScene();
    }

    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();
}
