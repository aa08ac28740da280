/*
 * Stand-in for AndEngine's SoundManager; sounds here keep their own state.
 */
package org.andengine.audio.sound;

public class SoundManager {
}
