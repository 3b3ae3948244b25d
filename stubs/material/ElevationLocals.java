// Stands in for Material's LocalAbsoluteTonalElevation.
package material;

import runtime.StaticLocal;
import unit.Dp;

public final class ElevationLocals {
    public static final StaticLocal absolute = new StaticLocal(new Dp(0));
}
