/*
 * Taps More at (360, 545) on the menu and checks the next started activity. It should be a VIEW
 * intent whose data is the Google store link.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void moreOpensTheStorePage() {
        Player player = new Player();
        player.waitSeconds(2.5);

        player.tap(360, 545);

        Intent intent = shadowOf(player.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(IConstants.GOOGLE_SHAREURL, intent.getDataString());
    }
}
