/*
 * Exercises the three game buttons: Previous at (120, 1000), Next at (430, 1000) and Restart at
 * (360, 200). It checks the shown puzzle number, the stored current index, the board and the move
 * counter.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {

    @Test
    public void nextBackAndRestartChangeThePuzzle() {
        Player player = new Player();
        player.openPuzzles();
        AppSettings settings = ResourcesManager.getInstance().getAppSettings();

        // On puzzle 1, Previous stays on puzzle 1.
        player.tap(120, 1000);
        assertEquals("1", player.texts().get(0));
        assertEquals(1, settings.getCurrent());

        // Next shows puzzle 2 and stores 2 as the current puzzle.
        player.tap(430, 1000);
        assertEquals("2", player.texts().get(0));
        assertEquals(2, settings.getCurrent());
        assertEquals(Arrays.asList("1221G", "3531", "1021", "4213"), player.bricks());

        // Raising y by 100 moves the vertical brick one row toward row 0, from 4213 to 4113, and
        // counts one move.
        player.drag(517, 519, 517, 619);
        assertEquals(Arrays.asList("1221G", "3531", "1021", "4113"), player.bricks());
        assertEquals("1", player.texts().get(1));

        // Restart rebuilds the same puzzle's start layout and sets moves to 0 without changing the
        // stored index.
        player.tap(360, 200);
        assertEquals("2", player.texts().get(0));
        assertEquals("0", player.texts().get(1));
        assertEquals(Arrays.asList("1221G", "3531", "1021", "4213"), player.bricks());
        assertEquals(2, settings.getCurrent());

        player.tap(120, 1000);
        assertEquals("1", player.texts().get(0));
        assertEquals(1, settings.getCurrent());
        assertEquals(Arrays.asList("0221G", "2121", "1421", "4013"), player.bricks());
    }
}
