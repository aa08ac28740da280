/*
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: packs the regions in rows, left to right,
 * keeping the border and spacing, and fails when they do not fit the atlas.
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

import java.util.List;

public class BlackPawnTextureAtlasBuilder<S, A extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, A> {

    private final int border, spacing, padding;

    public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
        border = pTextureAtlasBorderSpacing;
        spacing = pTextureAtlasSourceSpacing;
        padding = pTextureAtlasSourcePadding;
    }

    @Override
    public void build(A pTextureAtlas, List<TextureRegion> pRegions) throws TextureAtlasBuilderException {
        // AndEngine's builder splits free space as a tree. These plain rows can accept or refuse a
        // different set of regions, and the places found are not stored.
        float x = border, y = border, rowHeight = 0;
        for (TextureRegion region : pRegions) {
            float width = region.getWidth() + 2 * padding, height = region.getHeight() + 2 * padding;
            if (x + width > pTextureAtlas.getWidth() - border) {
                x = border;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (x + width > pTextureAtlas.getWidth() - border || y + height > pTextureAtlas.getHeight() - border) {
                throw new TextureAtlasBuilderException("Could not build: '" + region + "' does not fit the texture atlas.");
            }
            x += width + spacing;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
