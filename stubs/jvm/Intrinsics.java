// Stands in for Kotlin's Intrinsics under its second renamed name.
package jvm;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return internal.Checks.areEqual(first, second);
    }
}
