// Stands in for Kotlin's Intrinsics: null, lateinit and equality checks.
package internal;

import java.util.Objects;

public final class Checks {
    public static void notNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void uninitialized(String name) {
        // Throws IllegalStateException, where Kotlin throws UninitializedPropertyAccessException
        // with this message.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
