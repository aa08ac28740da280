/*
 * Stand-in for AndEngine's FillResolutionPolicy: the camera fills the whole view, as the engine's
 * touch conversion assumes.
 */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
