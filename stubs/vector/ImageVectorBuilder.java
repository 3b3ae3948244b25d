// Stands in for Compose's ImageVector.Builder: turns path nodes into a filled path.
package vector;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

import graphics.SolidBrush;

public final class ImageVectorBuilder {
    private final float viewportWidth;
    private final float viewportHeight;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only the viewport sizes are kept; name, size, tint, blend mode and auto-mirror are ignored,
     * unlike Compose.
     */
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, SolidBrush brush) {
        float x = 0;
        float y = 0;
        for (Object node : nodes) {
            if (node instanceof MoveTo) {
                x = ((MoveTo) node).x;
                y = ((MoveTo) node).y;
                builder.path.moveTo(x, y);
                continue;
            } else if (node instanceof RelativeHorizontalTo) {
                x += ((RelativeHorizontalTo) node).dx;
            } else if (node instanceof RelativeVerticalTo) {
                y += ((RelativeVerticalTo) node).dy;
            } else if (node instanceof HorizontalTo) {
                x = ((HorizontalTo) node).x;
            } else {
                builder.path.close();
                continue;
            }
            builder.path.lineTo(x, y);
        }
        builder.paint.setColor((int) brush.color);
    }

    public ImageVector build() {
        return new ImageVector(path, paint, viewportWidth, viewportHeight);
    }
}
