/*
 * Stand-in for AndEngine's Camera (no AndEngine is served here): the part of the scene that the
 * screen shows, from (xMin, yMin) with the given width and height, y growing upward.
 */
package org.andengine.engine.camera;

public class Camera {

    private final float xMin, yMin, width, height;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        xMin = pX;
        yMin = pY;
        width = pWidth;
        height = pHeight;
    }

    public float getXMin() {
        return xMin;
    }

    public float getYMin() {
        return yMin;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
