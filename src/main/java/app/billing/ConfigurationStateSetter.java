/*
 * Writes its single argument into the shared ValueHolder, with the conversion chosen by the kind
 * fixed at construction: kind 0 stores the number as a Float, and any other kind stores a copy of
 * a Configuration.
 */
package app.billing;

import runtime.ValueHolder;

import android.content.res.Configuration;

public final class ConfigurationStateSetter extends internal.FunctionBase implements functions.OneArgFunction {
    public final int kind;
    public final ValueHolder state;

    public ConfigurationStateSetter(ValueHolder s, int n) {
        super(1);
        this.kind = n;
        this.state = s;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Number argument fails the cast with ClassCastException before anything is
                // stored.
                Float value = ((Number) obj).floatValue();
                this.state.setValue(value);
                return core.UnitValue.INSTANCE;
            default:
                // Store a copy so later changes to the incoming configuration are not observed.
                this.state.setValue(new Configuration((Configuration) obj));
                return core.UnitValue.INSTANCE;
        }
    }
}
