package app.billing;

import runtime.ComposerUtils;
import runtime.UiComposer;

public final class PurchaseFlowAction extends internal.FunctionBase implements functions.TwoArgFunction {
    public final String title;
    public final String subtitle;
    public final int sound;
    public final int changed;

    public PurchaseFlowAction(int sound, int changed, String title, String subtitle) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.sound = sound;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        UiComposer composer = (UiComposer) composerObject;
        // The lowest bit is forced on before the flags are updated, whatever flags came in.
        int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // Redraws the sound item with the title, subtitle and sound captured at construction.
        SoundsScreen.SoundItem(this.title, this.subtitle, this.sound, composer, updatedFlags);
        return core.UnitValue.INSTANCE;
    }
}
