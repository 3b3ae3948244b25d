package app.billing;

import runtime.ComposerUtils;
import runtime.UiComposer;

public final class ErrorReportAction extends internal.FunctionBase implements functions.TwoArgFunction {
    public final String $message;
    public final int $$changed;
    public final int $$default;

    public ErrorReportAction(int changed, int defaults, String message) {
        super(2);
        this.$message = message;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        UiComposer composer = (UiComposer) composerObject;
        ((Number) flags).intValue();
        int n = this.$$default;
        // As with other restart callbacks, the low bit is always set on the stored defaults and
        // the flags passed to invoke are ignored.
        int updatedFlags = ComposerUtils.updateChangedFlags(n | 1);
        // Redraws the header with the captured message, so the message shown never changes for
        // this callback.
        SoundsScreen.ImageHeader(this.$message, this.$$changed, composer, updatedFlags);
        return core.UnitValue.INSTANCE;
    }
}
