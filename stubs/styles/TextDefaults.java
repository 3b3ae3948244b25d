// Stands in for Compose's text defaults: the line limit.
package styles;

public final class TextDefaults {
    public static final int value = Integer.MAX_VALUE;
}
