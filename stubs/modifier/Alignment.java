// Stands in for Compose's Alignment.
package modifier;

public final class Alignment {
}
