/*
 * Stand-in for AndEngine's MoveXModifier: moves an entity's x.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends SingleValueSpanEntityModifier {

    public MoveXModifier(float pDuration, float pFromX, float pToX, IEntityModifierListener pListener) {
        super(pDuration, pFromX, pToX, pListener);
    }

    /**
     * Unlike AndEngine's, this gets no percentage-done argument.
     */
    @Override
    protected void onSetValue(IEntity pItem, float pValue) {
        pItem.setX(pValue);
    }
}
