// Stands in for Compose's ComposableLambdaImpl: a composable body held as a function.
package lambdas;

import functions.Function2;

public final class ComposableLambda implements Function2 {
    private final Function2 block;

    /**
     * The key and tracked flag are ignored here, unlike Compose.
     */
    public ComposableLambda(int key, boolean tracked, Object block) {
        this.block = (Function2) block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
