/*
 * Stand-in for AndEngine's TextureRegion: an asset image's texture and size. Nothing is drawn, so
 * its place in the texture is not kept. Its text is the asset's path.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {

    private final ITexture texture;
    private final String assetPath;
    private final float width, height;

    public TextureRegion(ITexture pTexture, String pAssetPath, float pWidth, float pHeight) {
        texture = pTexture;
        assetPath = pAssetPath;
        width = pWidth;
        height = pHeight;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public ITexture getTexture() {
        return texture;
    }

    @Override
    public String toString() {
        return assetPath;
    }
}
