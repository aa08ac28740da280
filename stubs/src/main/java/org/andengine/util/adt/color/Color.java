/*
 * Stand-in for AndEngine's Color: red, green and blue from 0 to 1.
 */
package org.andengine.util.adt.color;

public class Color {

    public static final Color WHITE = new Color(1, 1, 1);

    private final float red, green, blue;

    public Color(float pRed, float pGreen, float pBlue) {
        red = pRed;
        green = pGreen;
        blue = pBlue;
    }
}
