/*
 * Stand-in for AndEngine's ButtonSprite: pressed by a touch down on it, clicked when the finger is
 * lifted while still over it.
 */
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {

    private final OnClickListener onClickListener;
    private boolean pressed;

    public ButtonSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        onClickListener = pOnClickListener;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean over = contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                pressed = true;
                break;
            case TouchEvent.ACTION_MOVE:
                pressed = pressed && over;
                break;
            case TouchEvent.ACTION_UP:
                if (pressed && over) {
                    // A null listener throws here, unlike AndEngine's ButtonSprite, which checks
                    // for null and skips the call.
                    onClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
                }
                pressed = false;
                break;
            default:
                pressed = false;
                break;
        }
        return true;
    }

    public interface OnClickListener {

        void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
    }
}
