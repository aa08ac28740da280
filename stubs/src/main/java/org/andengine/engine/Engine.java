/*
 * Stand-in for AndEngine's Engine (no AndEngine is served here). It draws nothing. It holds the
 * scene, and while it is started it ticks its update handlers and the scene on the main thread's
 * Looper, and turns the view's MotionEvents into TouchEvents in scene coordinates for the scene.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

public class Engine {

    private static final long TICK_MILLIS = 16;

    private final EngineOptions engineOptions;
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final SoundManager soundManager = new SoundManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    /**
     * Updates run on the main thread's Looper every 16 ms while the engine is started, unlike
     * AndEngine, which runs them on its own update thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Scene scene;
    private boolean running;
    private long lastTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            onUpdate((now - lastTick) / 1000f);
            lastTick = now;
            if (running) {
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public Engine(EngineOptions pEngineOptions) {
        engineOptions = pEngineOptions;
    }

    public void start() {
        if (!running) {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void onUpdate(float pSecondsElapsed) {
        for (IUpdateHandler updateHandler : new ArrayList<>(updateHandlers)) {
            updateHandler.onUpdate(pSecondsElapsed);
        }
        if (scene != null) {
            scene.onUpdate(pSecondsElapsed);
        }
    }

    /**
     * The view shows the whole camera: x grows to the right, y upward from the view's bottom.
     */
    public boolean onTouch(View pView, MotionEvent pMotionEvent) {
        // Touches reach the scene even while the engine is stopped, unlike AndEngine's Engine,
        // which returns false without handling them when it is not running.
        if (scene == null || pView.getWidth() == 0 || pView.getHeight() == 0) {
            return false;
        }
        Camera camera = getCamera();
        float x = camera.getXMin() + pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
        float y = camera.getYMin() + (pView.getHeight() - pMotionEvent.getY()) * camera.getHeight() / pView.getHeight();
        return scene.onSceneTouchEvent(new TouchEvent(x, y, pMotionEvent.getActionMasked()));
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene pScene) {
        scene = pScene;
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        updateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        updateHandlers.remove(pUpdateHandler);
    }

    public Camera getCamera() {
        return engineOptions.getCamera();
    }

    public SoundManager getSoundManager() {
        if (!engineOptions.getAudioOptions().needsSound()) {
            throw new IllegalStateException("To enable the SoundManager, set needsSound in the EngineOptions.");
        }
        return soundManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }
}
