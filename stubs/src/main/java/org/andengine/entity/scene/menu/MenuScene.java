/*
 * Stand-in for AndEngine's MenuScene: a child scene of menu items. A finger down or moving on an
 * item selects it; lifted on it, the item is clicked and handed to the listener.
 */
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class MenuScene extends Scene {

    private final List<IMenuItem> menuItems = new ArrayList<>();
    private IOnMenuItemClickListener onMenuItemClickListener;
    private IMenuItem selectedMenuItem;

    public MenuScene(Camera pCamera) {
    }

    public void addMenuItem(IMenuItem pMenuItem) {
        menuItems.add(pMenuItem);
        attachChild((Entity) pMenuItem);
        registerTouchArea(pMenuItem);
    }

    /**
     * Nothing is drawn or animated here: the items start unselected.
     */
    public void buildAnimations() {
        // Items keep the positions they were given, unlike AndEngine's buildAnimations, which also
        // lays them out over the camera.
        for (IMenuItem menuItem : menuItems) {
            menuItem.onUnselected();
        }
    }

    public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
        onMenuItemClickListener = pOnMenuItemClickListener;
    }

    /**
     * This stub lacks AndEngine's onSceneTouchEvent override, so a touch that no item takes leaves
     * the selected item selected.
     */
    @Override
    protected boolean onAreaTouchEvent(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea) {
        IMenuItem menuItem = (IMenuItem) pTouchArea;
        float[] local = menuItem.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
            case TouchEvent.ACTION_MOVE:
                if (selectedMenuItem != null && selectedMenuItem != menuItem) {
                    selectedMenuItem.onUnselected();
                }
                selectedMenuItem = menuItem;
                menuItem.onSelected();
                return true;
            case TouchEvent.ACTION_UP:
                menuItem.onUnselected();
                selectedMenuItem = null;
                return onMenuItemClickListener != null && onMenuItemClickListener.onMenuItemClicked(this, menuItem, local[0], local[1]);
            default:
                menuItem.onUnselected();
                selectedMenuItem = null;
                return true;
        }
    }

    public interface IOnMenuItemClickListener {

        boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
    }
}
