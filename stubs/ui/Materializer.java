// Stands in for Compose's materializerOf: applies a modifier to the current node.
package ui;

import functions.Function2;
import lambdas.ComposableLambda;
import modifier.Modifier;
import runtime.ComposerImpl;

public final class Materializer {
    public static ComposableLambda materializerOf(Modifier modifier) {
        return new ComposableLambda(0, false, (Function2) (composer, changed) -> {
            modifier.applyTo(((ComposerImpl) composer).node);
            return null;
        });
    }
}
