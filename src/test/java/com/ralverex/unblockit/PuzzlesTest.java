/*
 * Taps Puzzles on the menu and checks the loading scene, then puzzle 1's labels, bricks and where
 * its sprites sit.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PuzzlesTest {

    @Test
    public void puzzlesShowsTheLoadingSceneThenPuzzleOne() {
        Player player = new Player();
        player.waitSeconds(2.5);

        player.tap(360, 645);
        // The loading scene shows straight after the tap, before the game scene is built.
        assertTrue(player.scene() instanceof LoadingScene);
        player.waitSeconds(0.2);

        assertTrue(player.scene() instanceof GameScene);
        // The texts are the puzzle number, moves, best, and the two labels, in child order.
        assertEquals(Arrays.asList("1", "0", "best: ...", "Puzzle", "Moves"), player.texts());
        assertEquals(Arrays.asList("0221G", "2121", "1421", "4013"), player.bricks());
        // (167, 619) is the centre of columns 0 and 1 in row 2; (517, 719) is column 4 over rows 0
        // to 2.
        assertTrue(player.screen().contains("image gfx/green.png at (167, 619)"));
        assertTrue(player.screen().contains("image gfx/row3.png at (517, 719)"));
        assertTrue(!player.shows("gfx/cleared.png"));
    }
}
