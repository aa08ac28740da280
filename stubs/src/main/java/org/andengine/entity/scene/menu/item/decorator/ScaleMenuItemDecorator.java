/*
 * Stand-in for AndEngine's ScaleMenuItemDecorator: holds its menu item as a child at its own
 * position, reports the item's ID and area, and scales while the item is selected.
 */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {

    private final IMenuItem menuItem;
    private final float selectedScale, unselectedScale;

    public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
        menuItem = pMenuItem;
        selectedScale = pSelectedScale;
        unselectedScale = pUnselectedScale;
        attachChild((Entity) pMenuItem);
    }

    @Override
    public int getID() {
        return menuItem.getID();
    }

    @Override
    public void onSelected() {
        // The scale goes on the decorator here, not on the wrapped item as in AndEngine, and
        // contains ignores it.
        setScale(selectedScale);
        menuItem.onSelected();
    }

    @Override
    public void onUnselected() {
        setScale(unselectedScale);
        menuItem.onUnselected();
    }

    @Override
    public boolean contains(float pX, float pY) {
        return menuItem.contains(pX, pY);
    }

    @Override
    public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
        return menuItem.convertSceneCoordinatesToLocalCoordinates(pX, pY);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return menuItem.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
