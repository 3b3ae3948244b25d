// Stands in for Compose's Alignment companion: the box's content alignment.
package modifier;

public final class Alignments {
    public static final Alignment contentAlignment = new Alignment();
}
