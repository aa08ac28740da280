/*
 * Stand-in for AndEngine's Scene (no AndEngine is served here): the root entity the engine shows.
 * A touch goes first to the touch area bound to the finger, then to the child scene, then to the
 * first registered touch area under it; with binding enabled, the area that takes an ACTION_DOWN
 * (or ACTION_MOVE) keeps getting that finger's touches until it is lifted.
 */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {

    private final List<ITouchArea> touchAreas = new ArrayList<>();
    private Scene childScene;
    private boolean bindingOnActionDown, bindingOnActionMove;
    private ITouchArea boundTouchArea;

    public void registerTouchArea(ITouchArea pTouchArea) {
        touchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(ITouchArea pTouchArea) {
        return touchAreas.remove(pTouchArea);
    }

    public void setChildScene(Scene pChildScene) {
        childScene = pChildScene;
    }

    public Scene getChildScene() {
        return childScene;
    }

    /**
     * Nothing is drawn, so the background is not kept.
     */
    public void setBackground(Background pBackground) {
    }

    public void setBackgroundEnabled(boolean pEnabled) {
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
        bindingOnActionDown = pEnabled;
    }

    public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {
        bindingOnActionMove = pEnabled;
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        int action = pSceneTouchEvent.getAction();
        if (boundTouchArea != null && action != TouchEvent.ACTION_DOWN) {
            ITouchArea bound = boundTouchArea;
            if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
                boundTouchArea = null;
            }
            if (onAreaTouchEvent(pSceneTouchEvent, bound)) {
                return true;
            }
        }
        if (childScene != null && childScene.onSceneTouchEvent(pSceneTouchEvent)) {
            return true;
        }
        for (ITouchArea touchArea : new ArrayList<>(touchAreas)) {
            if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && onAreaTouchEvent(pSceneTouchEvent, touchArea)) {
                if ((bindingOnActionDown && action == TouchEvent.ACTION_DOWN) || (bindingOnActionMove && action == TouchEvent.ACTION_MOVE)) {
                    boundTouchArea = touchArea;
                }
                return true;
            }
        }
        return false;
    }

    protected boolean onAreaTouchEvent(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {
        float[] local = pTouchArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
    }
}
