/*
 * Stand-in for AndEngine's Background: a plain colour behind a scene.
 */
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {

    public Background(Color pColor) {
    }
}
