/*
 * Re-runs one of three composables with the composer and a stored target. Kind 0 calls
 * SoundsScreen.SoundsContent with a PurchaseHelper, kind 1 composes a ContentView, and any other
 * kind draws Boxes.box with a Modifier. The second argument is ignored; the flags come from the
 * stored changed value.
 */
package app.billing;

import foundation.Boxes;
import functions.Function2;
import jvm.Lambda;
import lang.Unit;
import modifier.Modifier;
import platform.ContentView;
import runtime.Composables;
import runtime.ComposerImpl;

public final class DispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    public DispatchLambda(int changed, int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerImpl composer = (ComposerImpl) object;
        switch (kind) {
            case 0: {
                // Each branch ORs 1 into changed before updateChangedFlags, so a changed value of
                // 4 goes in as 5.
                int flags = Composables.updateChangedFlags(changed | 1);
                SoundsScreen.SoundsContent((PurchaseHelper) target, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = Composables.updateChangedFlags(changed | 1);
                ((ContentView) target).compose(flags, composer);
                return Unit.INSTANCE;
            }
            default: {
                int flags = Composables.updateChangedFlags(changed | 1);
                Boxes.box((Modifier) target, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
