/*
 * Zero-argument action that sets SoundsScreen.stopRequested to true. It holds no state, so the
 * INSTANCE singleton can be shared.
 */
package app.billing;

import functions.Function0;
import jvm.Lambda;
import lang.Unit;

public final class EnableFlagAction extends Lambda implements Function0 {
    public static final EnableFlagAction INSTANCE = new EnableFlagAction(0);

    @Override
    public final Object invoke() {
        SoundsScreen.stopRequested.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public EnableFlagAction(int i) {
        super(i);
    }
}
