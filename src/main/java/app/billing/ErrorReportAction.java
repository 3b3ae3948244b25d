package app.billing;

import runtime.ComposerUtils;
import runtime.UiComposer;

public final class ErrorReportAction extends internal.FunctionBase implements functions.TwoArgFunction {
    public final String message;
    public final int image;
    public final int changed;

    public ErrorReportAction(int image, int changed, String message) {
        super(2);
        this.message = message;
        this.image = image;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        UiComposer composer = (UiComposer) composerObject;
        // As with other restart callbacks, the low bit is always set on the stored flags and the
        // flags passed to invoke are ignored.
        int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // Redraws the header with the captured message, so the message shown never changes for
        // this callback.
        SoundsScreen.ImageHeader(this.message, this.image, composer, updatedFlags);
        return core.UnitValue.INSTANCE;
    }
}
