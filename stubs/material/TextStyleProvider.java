// Stands in for Material's ProvideTextStyle.
package material;

import lambdas.ComposableLambda;
import runtime.ComposerImpl;

public final class TextStyleProvider {
    public static void provide(float textStyle, ComposableLambda content, ComposerImpl composer, int changed) {
        // Ignores the style, which Material provides to the content.
        content.invoke(composer, changed);
    }
}
