/*
 * Stand-in for AndEngine's MoveYModifier: moves an entity's y.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends SingleValueSpanEntityModifier {

    public MoveYModifier(float pDuration, float pFromY, float pToY, IEntityModifierListener pListener) {
        super(pDuration, pFromY, pToY, pListener);
    }

    /**
     * Unlike AndEngine's, this gets no percentage-done argument.
     */
    @Override
    protected void onSetValue(IEntity pItem, float pValue) {
        pItem.setY(pValue);
    }
}
