/*
 * Stand-in for AndEngine's Text: an entity holding a string in a font. Nothing is drawn.
 */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class Text extends Entity {

    private CharSequence text;

    public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        text = pText;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence pText) {
        text = pText;
    }

    /**
     * Nothing is drawn, so there is nothing to align.
     */
    public void setHorizontalAlign(HorizontalAlign pHorizontalAlign) {
    }
}
