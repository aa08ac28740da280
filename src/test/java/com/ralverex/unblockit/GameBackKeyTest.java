/*
 * Leaves a game with the back key and checks that the game's scene, sounds and board region are
 * freed. The menu's textures are loaded again, and Puzzles then starts puzzle 1 afresh.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameBackKeyTest {

    @Test
    public void theBackKeyInTheGameLeadsToTheMenuAndPuzzlesWorksAgain() {
        Player player = new Player();
        player.openPuzzles();
        Scene game = player.scene();
        ResourcesManager resources = ResourcesManager.getInstance();

        player.back();

        // The loading scene shows at once, and the game's resources are already released.
        assertTrue(player.scene() instanceof LoadingScene);
        assertTrue(game.isDisposed());
        assertTrue(resources.gameTouchedSound.isReleased() && resources.gameWinSound.isReleased());
        assertNull(resources.gameBoardRegion);
        // After 0.2 seconds the menu has replaced the loading scene.
        player.waitSeconds(0.2);
        assertTrue(player.scene() instanceof MainMenuScene);
        assertTrue(resources.backgroundRegion.getTexture().isLoadedToHardware());
        assertTrue(resources.play_region.getTexture().isLoadedToHardware());

        // Reopening Puzzles shows puzzle 1's start layout, and moves count from 0 again.
        player.tap(360, 645);
        player.waitSeconds(0.2);
        assertTrue(player.scene() instanceof GameScene);
        assertEquals(Arrays.asList("0221G", "2121", "1421", "4013"), player.bricks());
        player.drag(517, 719, 517, 619);
        assertEquals("1", player.texts().get(1));
    }
}
