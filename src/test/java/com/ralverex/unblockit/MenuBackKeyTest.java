/*
 * Presses back on the menu and expects the process to end with exit status 0.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuBackKeyTest {

    @Test
    public void theBackKeyOnTheMenuEndsTheProcess() {
        Player player = new Player();
        player.waitSeconds(2.5);

        assertEquals(0, Player.exitStatusOf(player::back));
    }
}
