// Stands in for Compose's ImageVector: a filled path in its viewport.
package vector;

import android.graphics.Paint;
import android.graphics.Path;

public final class ImageVector {
    public final Path path;
    public final Paint paint;
    public final float viewportWidth;
    public final float viewportHeight;

    ImageVector(Path path, Paint paint, float viewportWidth, float viewportHeight) {
        this.path = path;
        this.paint = paint;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }
}
