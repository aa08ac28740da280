/*
 * Stand-in for AndEngine's IResolutionPolicy: how the camera is laid over the screen.
 */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
