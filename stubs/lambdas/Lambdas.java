// Stands in for Compose's ComposableLambdaKt: composableLambda.
package lambdas;

import runtime.ComposerImpl;

public final class Lambdas {
    public static ComposableLambda composableLambda(ComposerImpl composer, int key, Object block) {
        return new ComposableLambda(key, true, block);
    }
}
