/*
 * Checks what Brick.parseBrick reads from a brick code: its cell, spans, axis and green flag.
 */
package com.ralverex.unblockit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BrickTest {

    @Test
    public void aCodeGivesTheCellSpanAxisAndColour() {
        // 2131 is column 2, row 1, three cells across and one high, so it slides horizontally.
        Brick horizontal = Brick.parseBrick("2131");
        assertEquals(2, horizontal.getX());
        assertEquals(1, horizontal.getY());
        assertEquals(3, horizontal.getColSpan());
        assertEquals(1, horizontal.getRowSpan());
        assertEquals(Direction.Horizontal, horizontal.getDirection());
        assertFalse(horizontal.isGreen());

        Brick vertical = Brick.parseBrick("4032");
        assertEquals(1, vertical.getColSpan());
        assertEquals(2, vertical.getRowSpan());
        assertEquals(Direction.Vertical, vertical.getDirection());

        // A trailing G marks the green brick.
        assertTrue(Brick.parseBrick("0221G").isGreen());
    }
}
