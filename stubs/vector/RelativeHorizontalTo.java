// Stands in for Compose's PathNode.RelativeHorizontalTo.
package vector;

public final class RelativeHorizontalTo {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        this.dx = dx;
    }
}
