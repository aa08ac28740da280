/*
 * Stand-in for AndEngine's IBitmapTextureAtlasSource: the bitmap sources an atlas is built from.
 */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
