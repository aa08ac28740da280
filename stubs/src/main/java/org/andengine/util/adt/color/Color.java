/*
 * Stand-in for AndEngine's Color: red, green and blue from 0 to 1; nothing is drawn, so
 * it keeps none of them.
 */
package org.andengine.util.adt.color;

public class Color {

    public static final Color WHITE = new Color(1, 1, 1);

    public Color(float pRed, float pGreen, float pBlue) {
    }
}
