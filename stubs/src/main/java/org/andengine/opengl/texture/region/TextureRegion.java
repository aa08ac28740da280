/*
 * Stand-in for AndEngine's TextureRegion: where an asset image lies in its texture, and how big
 * it is. Its text is the asset's path.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {

    private final ITexture texture;
    private final String assetPath;
    private final float width, height;
    private float textureX, textureY;

    public TextureRegion(ITexture pTexture, String pAssetPath, float pTextureX, float pTextureY, float pWidth, float pHeight) {
        texture = pTexture;
        assetPath = pAssetPath;
        textureX = pTextureX;
        textureY = pTextureY;
        width = pWidth;
        height = pHeight;
    }

    public void setTexturePosition(float pTextureX, float pTextureY) {
        textureX = pTextureX;
        textureY = pTextureY;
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
