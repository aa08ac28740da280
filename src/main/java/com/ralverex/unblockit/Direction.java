/*
 * Axis a brick lies along; Brick.getDirection derives it from colSpan.
 */
package com.ralverex.unblockit;

public enum Direction
{
    Horizontal, Vertical
}
