// Stands in for Material's LocalContentColor.
package material;

import graphics.Color;
import runtime.ProvidableLocal;

public final class ContentLocals {
    public static final ProvidableLocal color = new ProvidableLocal(new Color(0xFF000000L));
}
