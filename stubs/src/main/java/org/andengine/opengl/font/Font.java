/*
 * Stand-in for AndEngine's Font: nothing is drawn, so a font holds nothing and loading does
 * nothing.
 */
package org.andengine.opengl.font;

public class Font {

    public void load() {
    }
}
