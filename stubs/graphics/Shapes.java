// Stands in for Compose's RectangleShape.
package graphics;

import util.Holder;

public final class Shapes {
    public static final Holder defaultShape = new Holder(0, false);
}
