/*
 * Stand-in for AndEngine's Entity (GLES2 Anchor Center), drawing nothing: x and y are the entity's
 * centre in its parent's coordinates, whose origin is the parent's bottom-left corner, y upward.
 * It keeps its children, parent, user data and entity modifiers, and runs the modifiers on each
 * engine tick.
 */
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

import java.util.ArrayList;
import java.util.List;

public class Entity implements IEntity {

    private float x, y, width, height, scale = 1;
    private Entity parent;
    private final List<Entity> children = new ArrayList<>();
    private final List<IEntityModifier> entityModifiers = new ArrayList<>();
    private Object userData;
    private boolean disposed;

    public Entity() {
    }

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        x = pX;
        y = pY;
        width = pWidth;
        height = pHeight;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public void setX(float pX) {
        x = pX;
    }

    @Override
    public void setY(float pY) {
        y = pY;
    }

    @Override
    public void setPosition(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setScale(float pScale) {
        scale = pScale;
    }

    public void attachChild(Entity pEntity) {
        if (pEntity.parent != null) {
            throw new IllegalStateException("pEntity already has a parent!");
        }
        pEntity.parent = this;
        children.add(pEntity);
    }

    public boolean detachChild(Entity pEntity) {
        if (!children.remove(pEntity)) {
            return false;
        }
        pEntity.parent = null;
        return true;
    }

    public boolean hasParent() {
        return parent != null;
    }

    public boolean detachSelf() {
        return parent != null && parent.detachChild(this);
    }

    public void detachChildren() {
        for (Entity child : new ArrayList<>(children)) {
            detachChild(child);
        }
    }

    public int getChildCount() {
        return children.size();
    }

    public Entity getChildByIndex(int pIndex) {
        return children.get(pIndex);
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object pUserData) {
        userData = pUserData;
    }

    public void registerEntityModifier(IEntityModifier pEntityModifier) {
        entityModifiers.add(pEntityModifier);
    }

    @Override
    public void clearEntityModifiers() {
        entityModifiers.clear();
    }

    /**
     * No entity here registers an update handler of its own, so there are none to clear.
     */
    public void clearUpdateHandlers() {
    }

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Runs the entity modifiers, dropping the finished ones, then updates the children.
     */
    public void onUpdate(float pSecondsElapsed) {
        for (IEntityModifier modifier : new ArrayList<>(entityModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                entityModifiers.remove(modifier);
            }
        }
        for (Entity child : new ArrayList<>(children)) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    /**
     * A point in this entity's coordinates (origin at its bottom-left corner) in scene
     * coordinates. Scale is not applied.
     */
    public float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY) {
        float parentX = pX + x - width * 0.5f;
        float parentY = pY + y - height * 0.5f;
        return parent == null ? new float[] {parentX, parentY} : parent.convertLocalCoordinatesToSceneCoordinates(parentX, parentY);
    }
}
