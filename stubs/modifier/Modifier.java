// Stands in for Compose's Modifier: a chain of settings applied to a node's view.
package modifier;

import android.view.View;

import functions.Function0;
import functions.Function1;

public class Modifier {
    private final Modifier inner;
    private final Function1 step;

    public Modifier(Modifier inner, Function1 step) {
        this.inner = inner;
        this.step = step;
    }

    public final Modifier then(Function1 step) {
        return new Modifier(this, step);
    }

    public final Modifier background(long color) {
        return then(view -> {
            ((View) view).setBackgroundColor((int) color);
            return null;
        });
    }

    /** Enabled and disabled controls get their own colours. */
    public final Modifier clickable(boolean enabled, Function0 onClick) {
        // Compose's clickable adds no background; this one paints over any background set earlier
        // in the chain.
        return background(enabled ? 0xFF90CAF9L : 0xFFE0E0E0L).then(view -> {
            ((View) view).setEnabled(enabled);
            ((View) view).setOnClickListener(clicked -> onClick.invoke());
            return null;
        });
    }

    public void applyTo(View view) {
        if (inner != null) {
            inner.applyTo(view);
        }
        if (step != null) {
            step.invoke(view);
        }
    }
}
