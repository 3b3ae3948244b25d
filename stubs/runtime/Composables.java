// Stands in for Compose's ComposerKt and CompositionLocalKt helpers.
package runtime;

import java.util.HashMap;
import java.util.Map;

import functions.Function2;
import lambdas.ComposableLambda;

public final class Composables {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static void updateNode(ComposerImpl composer, Function2 setter, Object value) {
        // Calls the setter every time; Compose calls it only when inserting or when the value
        // changed.
        setter.invoke(composer.node, value);
    }

    public static void provideLocals(ProvidedValue[] values, ComposableLambda content, ComposerImpl composer, int changed) {
        Map<Object, Object> outer = composer.locals;
        composer.locals = new HashMap<>(outer);
        for (ProvidedValue provided : values) {
            composer.locals.put(provided.local, provided.value);
        }
        content.invoke(composer, changed);
        composer.locals = outer;
    }
}
