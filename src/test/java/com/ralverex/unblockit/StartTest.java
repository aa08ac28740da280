/*
 * Checks the start-up sequence. The splash image shows first, and after 2.5 seconds comes the menu
 * scene with its three menu items as a child scene. Every line of the puzzles.txt asset is stored
 * in the database as an unsolved row.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralverex.unblockit.db.Puzzle;

import org.andengine.entity.scene.menu.MenuScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theSplashShowsThenTheMenuAndThePuzzlesAreStored() throws Exception {
        Player player = new Player();
        // Right after setup, before any time passes, the splash scene is current.
        assertTrue(player.scene() instanceof SplashScene);
        assertTrue(player.shows("gfx/splashscreen1.png"));

        player.waitSeconds(2.5);

        assertTrue(player.scene() instanceof MainMenuScene);
        assertTrue(player.shows("gfx/background.png") && player.shows("gfx/logo.png") && player.shows("gfx/menu_back.png"));
        // The menu items sit on a MenuScene set as the child of the main menu scene.
        MenuScene menu = (MenuScene) player.scene().getChildScene();
        assertEquals(3, menu.getChildCount());
        assertTrue(player.screen().contains("menu item 0, image gfx/puzzles.png at (360, 645)"));
        assertTrue(player.screen().contains("menu item 1, image gfx/moregsmes.png at (360, 545)"));
        assertTrue(player.screen().contains("menu item 2, image gfx/exit.png at (360, 445)"));

        // puzzles.txt has ten lines, and line n is stored as puzzle id n with the same brick text.
        List<String> lines = new BufferedReader(new InputStreamReader(player.activity.getAssets().open("puzzles.txt"))).lines().collect(Collectors.toList());
        assertEquals(10, lines.size());
        for (int id = 1; id <= lines.size(); id++) {
            Puzzle puzzle = ResourcesManager.getInstance().getDB().get(id);
            assertEquals(lines.get(id - 1), puzzle.getPuzzle());
            assertEquals(false, puzzle.isSolved());
        }
    }
}
