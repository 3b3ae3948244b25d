// Stands in for Kotlin's CollectionsKt: listOf.
package collections;

public final class Lists {
    public static ReadOnlyList listOf(Object... items) {
        return new ReadOnlyList(items);
    }
}
