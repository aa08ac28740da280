/*
 * Checks that the first win of puzzle 1 logs no interstitial ad and the second win does, by
 * counting log lines tagged InterstitialAd.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void everySecondWinShowsAnInterstitialAd() {
        Player player = new Player();
        player.openPuzzles();

        winPuzzleOne(player);
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());

        // Previous brings the game back to puzzle 1 after the win moved it to puzzle 2.
        player.tap(120, 1000);
        winPuzzleOne(player);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    private static void winPuzzleOne(Player player) {
        player.drag(517, 719, 517, 419);
        player.drag(167, 619, 567, 619);
        // 4.1 seconds lets the win display end and the next puzzle load.
        player.waitSeconds(4.1);
    }
}
