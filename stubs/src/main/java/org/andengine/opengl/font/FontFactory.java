/*
 * Stand-in for AndEngine's FontFactory.
 */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {

    /**
     * The game makes its fonts from typefaces, not assets, so the path is not needed.
     */
    public static void setAssetBasePath(String pAssetBasePath) {
    }

    public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight, Typeface pTypeface, float pSize) {
        return new Font();
    }
}
