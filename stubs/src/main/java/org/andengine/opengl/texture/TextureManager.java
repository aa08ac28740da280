/*
 * Stand-in for AndEngine's TextureManager; textures here keep their own loaded state.
 */
package org.andengine.opengl.texture;

public class TextureManager {
}
