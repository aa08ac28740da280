/*
 * Stand-in for AndEngine's BuildableBitmapTextureAtlas: its regions get their places only when a
 * builder packs them.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {

    private final List<TextureRegion> regions = new ArrayList<>();

    public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    void add(TextureRegion pRegion) {
        regions.add(pRegion);
    }

    public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder)
            throws ITextureAtlasBuilder.TextureAtlasBuilderException {
        // Unlike AndEngine, the builder only checks that the listed regions fit, and no region is
        // given a place.
        pTextureAtlasBuilder.build(this, regions);
        return this;
    }
}
