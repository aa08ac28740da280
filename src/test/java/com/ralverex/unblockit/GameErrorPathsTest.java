package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralverex.unblockit.db.Puzzle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameErrorPathsTest {

    @Test
    public void aSecondWinTheBackKeyAndNextDuringTheWinAndNextPastTheLastPuzzle() {
        Player player = new Player();
        player.openPuzzles();
        player.drag(517, 719, 517, 419);
        player.drag(167, 619, 567, 619);

        // A release that leaves the won green brick in column 4 does not win again.
        player.tap(520, 619);
        assertEquals("2", player.texts().get(1));

        // Leaving while the win shows stores the win and builds nothing on the scene left.
        player.back();
        player.waitSeconds(4.5);
        assertTrue(player.scene() instanceof MainMenuScene);
        Puzzle solved = ResourcesManager.getInstance().getDB().get(1);
        assertTrue(solved.isSolved());
        assertEquals(2, solved.getCount());
        player.tap(360, 645);
        player.waitSeconds(0.5);
        assertEquals("best: 2", player.texts().get(2));

        // While the win shows, the green brick won again and Next keep the won puzzle's win and
        // the puzzle Next went to.
        player.drag(517, 719, 517, 419);
        player.drag(167, 619, 567, 619);
        player.drag(567, 619, 467, 619);
        player.drag(467, 619, 567, 619);
        player.tap(430, 1000);
        player.waitSeconds(4.5);
        assertEquals("2", player.texts().get(0));
        assertFalse(player.shows("gfx/win.png"));
        assertEquals(2, ResourcesManager.getInstance().getDB().get(1).getCount());
        assertFalse(ResourcesManager.getInstance().getDB().get(2).isSolved());

        // Past the last puzzle the board is empty, the stored index stays at puzzle 10, and the
        // buttons act from it.
        for (int i = 0; i < 9; i++) {
            player.tap(430, 1000);
        }
        assertEquals("10", player.texts().get(0));
        assertTrue(player.bricks().isEmpty());
        assertEquals(10, ResourcesManager.getInstance().getAppSettings().getCurrent());
        player.tap(360, 200);
        assertEquals("10", player.texts().get(0));
        assertFalse(player.bricks().isEmpty());
        player.tap(430, 1000);
        assertTrue(player.bricks().isEmpty());
        player.tap(120, 1000);
        assertEquals("9", player.texts().get(0));
    }
}
