/*
 * Stand-in for AndEngine's IEntity: what modifiers, listeners and menu items use of an entity.
 */
package org.andengine.entity;

public interface IEntity {

    void setX(float pX);

    void setY(float pY);

    void setPosition(float pX, float pY);

    void clearEntityModifiers();
}
