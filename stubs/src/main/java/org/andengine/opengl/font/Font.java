/*
 * Stand-in for AndEngine's Font: a typeface at a size. Nothing is drawn, so loading does nothing.
 */
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {

    private final Typeface typeface;
    private final float size;

    Font(Typeface pTypeface, float pSize) {
        typeface = pTypeface;
        size = pSize;
    }

    public void load() {
    }
}
