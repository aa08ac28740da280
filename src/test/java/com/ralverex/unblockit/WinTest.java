/*
 * Wins puzzle 1 and checks the win image and sound. The game stays on puzzle 1 for a while, then
 * the win is stored and puzzle 2 loads.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralverex.unblockit.db.Puzzle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WinTest {

    @Test
    public void theGreenBrickInColumnFourWinsAndTheNextPuzzleLoads() {
        Player player = new Player();
        player.openPuzzles();

        // Moving the vertical brick down to rows 3 to 5 frees row 2 of column 4.
        player.drag(517, 719, 517, 419);
        // Centre 567 puts the green brick over columns 3 and 4, which wins.
        player.drag(167, 619, 567, 619);

        assertTrue(player.shows("gfx/win.png"));
        // The third sound entry follows the two touched sounds of the drags.
        assertEquals("play sound/solved.mp3", ShadowLog.getLogsForTag("Sound").get(2).msg);
        // 3.5 seconds after the win the game still shows puzzle 1.
        player.waitSeconds(3.5);
        assertEquals("1", player.texts().get(0));

        // By 4.1 seconds the win is stored with count 2, and puzzle 2 shows with 0 moves.
        player.waitSeconds(0.6);
        assertFalse(player.shows("gfx/win.png"));
        Puzzle solved = ResourcesManager.getInstance().getDB().get(1);
        assertTrue(solved.isSolved());
        assertEquals(2, solved.getCount());
        assertEquals(2, ResourcesManager.getInstance().getAppSettings().getCurrent());
        assertEquals("2", player.texts().get(0));
        assertEquals("0", player.texts().get(1));
        assertFalse(player.shows("gfx/cleared.png"));
    }
}
