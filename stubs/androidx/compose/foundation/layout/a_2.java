// Stands in for Compose's size and padding modifiers: b fills the parent, a pads, h sizes.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

import modifier.Modifier;
import modifier.ModifierCompanion;
import unit.Dp;

public final class a_2 {
    public static final Modifier b = ModifierCompanion.INSTANCE.then(view -> {
        ViewGroup.LayoutParams params = ((View) view).getLayoutParams();
        params.width = params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return null;
    });

    public static Modifier a(Modifier modifier, Dp padding) {
        return modifier.then(view -> {
            int px = px((View) view, padding.value);
            ((View) view).setPadding(px, px, px, px);
            return null;
        });
    }

    public static Modifier h(Modifier modifier, int size) {
        return modifier.then(view -> {
            ViewGroup.LayoutParams params = ((View) view).getLayoutParams();
            params.width = params.height = px((View) view, size);
            return null;
        });
    }

    private static int px(View view, float dp) {
        // Truncates, unlike Compose, whose roundToPx rounds to nearest.
        return (int) (dp * view.getResources().getDisplayMetrics().density);
    }
}
