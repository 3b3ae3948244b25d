// Stands in for Material's LocalTypography.
package material;

import runtime.StaticLocal;

public final class TypographyLocals {
    public static final StaticLocal typography = new StaticLocal(null);
}
