package app.billing;

import foundation.Boxes;
import functions.Function2;
import jvm.Lambda;
import lang.Unit;
import modifier.Modifier;
import platform.ContentView;
import runtime.Composables;
import runtime.ComposerImpl;

/**
 * Recomposes a target held as an untyped object; kind decides which type it is cast to, so a wrong
 * pairing fails with a class cast error.
 */
public final class DispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object flag;
    public final int value;

    public DispatchLambda(int value, int kind, Object flag) {
        super(2);
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        ComposerImpl composer = (ComposerImpl) object;
        switch (kind) {
            case 0: {
                // Bit 1 forces the callee to recompose with the stored flags.
                int flags = Composables.updateChangedFlags(value | 1);
                SoundsScreen.SoundsContent((PurchaseHelper) flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = Composables.updateChangedFlags(value | 1);
                ((ContentView) flag).compose(flags, composer);
                return Unit.INSTANCE;
            }
            default: {
                int flags = Composables.updateChangedFlags(value | 1);
                Boxes.box((Modifier) flag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
