/*
 * Wins puzzle 1 in three moves, then two, then three again, and checks that the shown best and the
 * stored count keep the lowest value, 2.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BestCountTest {

    @Test
    public void theBestCountIsTheLowestOfTheWins() {
        Player player = new Player();
        player.openPuzzles();

        winInThreeMoves(player);
        // The third text on the game scene is the best count, and a solved puzzle also shows the
        // cleared image.
        assertEquals("best: 3", player.texts().get(2));
        assertTrue(player.shows("gfx/cleared.png"));

        // Moving the vertical brick straight to its lowest place makes this a two-move win.
        player.drag(517, 719, 517, 419);
        player.drag(167, 619, 567, 619);
        player.waitSeconds(4.1);
        player.tap(120, 1000);
        assertEquals("best: 2", player.texts().get(2));

        winInThreeMoves(player);
        assertEquals("best: 2", player.texts().get(2));
        // The stored row keeps the lowest count as well, not just the label.
        assertEquals(2, ResourcesManager.getInstance().getDB().get(1).getCount());
    }

    /** Wins puzzle 1 in three moves and goes back to it. */
    private static void winInThreeMoves(Player player) {
        // These two drags make the same move as one drag down to 419, so they count as two moves.
        player.drag(517, 719, 517, 619);
        player.drag(517, 619, 517, 419);
        player.drag(167, 619, 567, 619);
        player.waitSeconds(4.1);
        player.tap(120, 1000);
    }
}
