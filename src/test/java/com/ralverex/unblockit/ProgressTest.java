/*
 * Seeds the database and settings before the activity starts, then checks that the game opens on
 * the stored puzzle. The solved flag and best count appear only on the puzzle that has them.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralverex.unblockit.db.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    @Test
    public void theStoredPuzzleSolvedFlagAndBestShowAtTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        DBHelper db = new DBHelper(context);
        db.insert(1, "0221G,2121,1421,4013");
        // Puzzle 1 is marked solved with a best of 4.
        db.update(1, "0221G,2121,1421,4013", true, 4);
        // The stored current puzzle is 2, so Puzzles should open on puzzle 2.
        new AppSettings(context).setCurrent(2);

        Player player = new Player();
        player.openPuzzles();

        assertEquals("2", player.texts().get(0));
        // An unsolved puzzle shows "best: ..." and no cleared image.
        assertEquals("best: ...", player.texts().get(2));
        assertFalse(player.shows("gfx/cleared.png"));

        // Previous reaches puzzle 1, which shows its stored best and the cleared image.
        player.tap(120, 1000);
        assertEquals("1", player.texts().get(0));
        assertEquals("best: 4", player.texts().get(2));
        assertTrue(player.shows("gfx/cleared.png"));
    }
}
