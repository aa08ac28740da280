/*
 * Stand-in for AndEngine's ITextureAtlasBuilder: places a buildable atlas's regions.
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.region.TextureRegion;

import java.util.List;

public interface ITextureAtlasBuilder<S, A> {

    /**
     * AndEngine's builder gets sources with callbacks; this one gets the regions.
     */
    void build(A pTextureAtlas, List<TextureRegion> pRegions) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {

        public TextureAtlasBuilderException(String pMessage) {
            super(pMessage);
        }
    }
}
