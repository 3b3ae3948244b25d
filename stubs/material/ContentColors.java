// Stands in for Material's contentColorFor: the theme's colour for content on a background.
package material;

import graphics.Color;
import runtime.ComposerImpl;

public final class ContentColors {
    public static long contentColorFor(long background, ComposerImpl composer) {
        // The background is ignored here, unlike Material, which matches it to the theme's
        // colours.
        return ((Color) composer.consume(ContentLocals.color)).value;
    }
}
