/*
 * Releases bricks at various distances in both directions along each axis and checks which cell
 * each one ends in. It then checks that the five moves were counted.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SnapRulesTest {

    @Test
    public void aReleasedBrickSnapsToTheNearestFreeCellOnEitherSideOfEitherAxis() {
        Player player = new Player();
        player.openPuzzles();

        // 130 down from 719 ends one row lower, 4113.
        player.drag(517, 719, 517, 589);
        assertEquals("4113", player.bricks().get(3));
        // 60 up from 619 goes back one row, to 4013.
        player.drag(517, 619, 517, 679);
        assertEquals("4013", player.bricks().get(3));
        // 240 down ends two rows lower, 4213.
        player.drag(517, 719, 517, 479);
        assertEquals("4213", player.bricks().get(3));

        // 55 left keeps the 1421 brick in column 1.
        player.drag(267, 419, 212, 419);
        assertEquals("1421", player.bricks().get(2));
        // 60 left takes it to column 0.
        player.drag(267, 419, 207, 419);
        assertEquals("0421", player.bricks().get(2));
        // 150 right from column 0 ends in column 1.
        player.drag(167, 419, 317, 419);
        assertEquals("1421", player.bricks().get(2));

        assertEquals("5", player.texts().get(1));
        assertEquals(Arrays.asList("0221G", "2121", "1421", "4213"), player.bricks());
        // The second child from the end is the 1421 brick, centred at 267 over columns 1 and 2.
        assertEquals(267, player.scene().getChildByIndex(player.scene().getChildCount() - 2).getX(), 0.01);
    }
}
