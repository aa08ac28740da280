/*
 * Stand-in for AndEngine's TextOptions; the defaults are all the game uses.
 */
package org.andengine.entity.text;

public class TextOptions {
}
