// Stands in for Compose's ComposeUiNode companion: the node constructor and its setters.
package node;

import android.widget.FrameLayout;

import functions.Function2;

public final class UiNodeSetters {
    public static final NodeFactory constructor = FrameLayout::new;
    /** The view measures itself, so the setters keep nothing. */
    public static final Function2 setMeasurePolicy = (node, value) -> null;
    public static final Function2 setDensity = setMeasurePolicy;
    public static final Function2 setLayoutDirection = setMeasurePolicy;
    public static final Function2 setViewConfiguration = setMeasurePolicy;
}
