/*
 * Drags the vertical brick of puzzle 1 to check that it follows the finger only along its axis and
 * stops at the board edge. On release it snaps to a cell, and a blocked or short drag changes
 * nothing.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DragTest {

    @Test
    public void aBrickSlidesAlongItsAxisWithinItsFreeCellsAndSnaps() {
        Player player = new Player();
        player.openPuzzles();
        // The last child is the vertical brick, 4013.
        Entity vertical = player.scene().getChildByIndex(player.scene().getChildCount() - 1);

        player.touch(MotionEvent.ACTION_DOWN, 517, 719);
        // The sideways part of the move is dropped: x stays at 517 and only y follows.
        player.touch(MotionEvent.ACTION_MOVE, 600, 650);
        assertEquals(517, vertical.getX(), 0.01);
        assertEquals(650, vertical.getY(), 0.01);
        // 419 is its centre when it fills rows 3 to 5, so dragging further down stops there.
        player.touch(MotionEvent.ACTION_MOVE, 517, 100);
        assertEquals(419, vertical.getY(), 0.01);
        // 630 is 11 from the rows 1 to 3 centre at 619 and 89 from the start at 719, so it snaps
        // to row 1.
        player.touch(MotionEvent.ACTION_MOVE, 517, 630);
        player.touch(MotionEvent.ACTION_UP, 517, 630);
        player.waitSeconds(0.2);

        assertEquals(619, vertical.getY(), 0.01);
        assertEquals(Arrays.asList("0221G", "2121", "1421", "4113"), player.bricks());
        assertEquals("1", player.texts().get(1));
        // One snapped move plays the touched sound once.
        assertEquals(1, ShadowLog.getLogsForTag("Sound").size());
        assertEquals("play sound/touched.ogg", ShadowLog.getLogsForTag("Sound").get(0).msg);

        // The vertical brick now covers column 4 of row 1: the brick beside it can't go right.
        player.drag(367, 719, 467, 719);
        // Released short of a cell, the green brick goes back.
        player.drag(167, 619, 197, 619);

        assertEquals(Arrays.asList("0221G", "2121", "1421", "4113"), player.bricks());
        assertEquals("1", player.texts().get(1));
        assertEquals(1, ShadowLog.getLogsForTag("Sound").size());
        // The third child from the end is the 2121 brick, still centred at 367 over columns 2 and
        // 3.
        assertEquals(367, player.scene().getChildByIndex(player.scene().getChildCount() - 3).getX(), 0.01);
    }
}
