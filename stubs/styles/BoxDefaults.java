// Stands in for the stop icon box's defaults: its background and padding.
package styles;

import modifier.Modifier;
import modifier.ModifierCompanion;
import unit.Dp;

public final class BoxDefaults {
    public static final Modifier modifier = ModifierCompanion.INSTANCE.background(0xFFD32F2FL);
    public static final Dp layout = new Dp(8);
}
