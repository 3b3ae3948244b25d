// Stands in for Compose's PathNode.RelativeVerticalTo.
package vector;

public final class RelativeVerticalTo {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        this.dy = dy;
    }
}
