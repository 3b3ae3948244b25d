// Stands in for Compose's MeasurePolicy.
package layout;

public final class MeasurePolicy {
}
