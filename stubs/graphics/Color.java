// Stands in for Compose's Color: an ARGB colour, with the colours that the code names.
package graphics;

public final class Color {
    public static final long content = 0xFFFFFBFEL;
    public static final long fill = 0xFFFFFFFFL;
    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
