package theme;

import graphics.Color;
import lambdas.ComposableLambda;
import material.ContentLocals;
import material.Typography;
import material.TypographyLocals;
import runtime.Composables;
import runtime.ComposerImpl;
import runtime.ProvidedValue;

/**
 * The app's theme: its text size and content colour, light or dark, around the content.
 */
public final class Themes {
    public static final void appTheme(boolean darkTheme, boolean dynamicColor, ComposableLambda content, ComposerImpl composer, int changed) {
        // Dark gives white content colour, light 0xFF1C1B1F, which StartTest checks on item text;
        // text size is 16 in both.
        ProvidedValue[] values = {
                TypographyLocals.typography.provides(new Typography(16f)),
                ContentLocals.color.provides(new Color(darkTheme ? 0xFFFFFFFFL : 0xFF1C1B1FL))};
        Composables.provideLocals(values, content, composer, 0);
    }
}
