/*
 * Stand-in for AndEngine's TextureOptions; filtering means nothing where nothing is drawn.
 */
package org.andengine.opengl.texture;

public class TextureOptions {

    public static final TextureOptions BILINEAR = new TextureOptions();
}
