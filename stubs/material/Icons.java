// Stands in for Material's Icon: a view that fills the vector's path in its brush's colour.
package material;

import android.graphics.Canvas;
import android.view.View;

import modifier.Modifier;
import runtime.ComposerImpl;
import vector.ImageVector;

public final class Icons {
    /**
     * The tint is ignored here, unlike Material's Icon.
     */
    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        View view = new View(composer.node.getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                canvas.scale(getWidth() / icon.viewportWidth, getHeight() / icon.viewportHeight);
                canvas.drawPath(icon.path, icon.paint);
            }
        };
        view.setContentDescription(description);
        composer.emit(view, modifier);
    }
}
