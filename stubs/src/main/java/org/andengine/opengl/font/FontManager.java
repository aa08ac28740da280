/*
 * Stand-in for AndEngine's FontManager; fonts here need no managing.
 */
package org.andengine.opengl.font;

public class FontManager {
}
