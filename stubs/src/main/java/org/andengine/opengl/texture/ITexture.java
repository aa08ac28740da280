/*
 * Stand-in for AndEngine's ITexture: a texture that is loaded to the hardware or not.
 */
package org.andengine.opengl.texture;

public interface ITexture {

    void load();

    void unload();

    boolean isLoadedToHardware();
}
