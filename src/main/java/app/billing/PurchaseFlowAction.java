package app.billing;

import runtime.ComposerUtils;
import runtime.UiComposer;

public final class PurchaseFlowAction extends internal.FunctionBase implements functions.TwoArgFunction {
    public final String $offerToken;
    public final String $productId;
    public final int $$changed;
    public final int $$default;

    public PurchaseFlowAction(int changed, int defaults, String offerToken, String productId) {
        super(2);
        this.$offerToken = offerToken;
        this.$productId = productId;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        UiComposer composer = (UiComposer) composerObject;
        ((Number) flags).intValue();
        // The lowest bit is forced on before the flags are updated, whatever flags came in; the
        // incoming flags value is read only to check it is a Number.
        int updatedFlags = ComposerUtils.updateChangedFlags(this.$$default | 1);
        // Redraws the sound item with the offer token, product id and the changed mask captured at
        // construction.
        SoundsScreen.SoundItem(this.$offerToken, this.$productId, this.$$changed, composer, updatedFlags);
        return core.UnitValue.INSTANCE;
    }
}
