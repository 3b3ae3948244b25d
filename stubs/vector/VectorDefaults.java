// Stands in for Compose's VectorKt defaults: the non-zero fill type.
package vector;

public final class VectorDefaults {
    public static final int fillType = 0;
}
