// Stands in for Compose's platform composition locals.
package platform;

import runtime.ProvidableLocal;
import runtime.StaticLocal;

public final class Locals {
    /**
     * Locals that are not provided default to null here, where Compose's defaults throw.
     */
    public static final StaticLocal localDensity = new StaticLocal(null);
    public static final StaticLocal localLayoutDirection = new StaticLocal(null);
    public static final StaticLocal localViewConfiguration = new StaticLocal(null);
    public static final StaticLocal localContext = new StaticLocal(null);
    public static final StaticLocal localLinkOpener = new StaticLocal(null);
    public static final ProvidableLocal localConfiguration = new ProvidableLocal(null);
}
