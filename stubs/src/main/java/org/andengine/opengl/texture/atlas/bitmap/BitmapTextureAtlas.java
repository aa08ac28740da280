/*
 * Stand-in for AndEngine's BitmapTextureAtlas: a texture of a fixed size that asset images are
 * placed on. An image that does not fit inside it is refused, as the real atlas does.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlas implements ITexture {

    private final int width, height;
    private boolean loadedToHardware;

    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        width = pWidth;
        height = pHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    void checkFits(TextureRegion pRegion, float pX, float pY) {
        if (pX < 0 || pY < 0 || pX + pRegion.getWidth() > width || pY + pRegion.getHeight() > height) {
            throw new IllegalArgumentException("Supplied source '" + pRegion + "' (" + pRegion.getWidth() + "x" + pRegion.getHeight()
                    + " at " + pX + "," + pY + ") exceeds the texture atlas (" + width + "x" + height + ").");
        }
    }

    @Override
    public void load() {
        loadedToHardware = true;
    }

    @Override
    public void unload() {
        loadedToHardware = false;
    }

    @Override
    public boolean isLoadedToHardware() {
        return loadedToHardware;
    }
}
