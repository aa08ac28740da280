package com.ralverex.unblockit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: runs GameActivity under Robolectric and prints what the screen holds, at the
 * splash and once it has passed; then plays the moves of -Dplay, if any, separated by ';':
 * "tap X Y", "drag X1 Y1 X2 Y2", "back", "wait SECONDS", printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() {
        Player player = new Player();
        System.out.println("== start\n" + player.screen());
        player.waitSeconds(2.5);
        System.out.println("== after the splash\n" + player.screen());
        for (String move : System.getProperty("play", "").split(";")) {
            String[] word = move.trim().split("\\s+");
            switch (word[0]) {
                case "tap":
                    player.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
                    break;
                case "drag":
                    player.drag(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]), Float.parseFloat(word[4]));
                    break;
                case "back":
                    player.back();
                    break;
                case "wait":
                    player.waitSeconds(Double.parseDouble(word[1]));
                    break;
                default:
                    continue;
            }
            System.out.println("== " + move.trim() + "\n" + player.screen());
        }
    }
}
