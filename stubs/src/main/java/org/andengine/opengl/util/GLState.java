/*
 * Stand-in for AndEngine's GLState; there is no GL here.
 */
package org.andengine.opengl.util;

public class GLState {

    public void enableDither() {
    }
}
