// Stands in for Compose's Modifier.Node: applied to a view, it is attached to that view.
package modifier;

import android.view.View;

public abstract class ModifierNode extends Modifier {
    protected ModifierNode() {
        super(null, null);
    }

    @Override
    public void applyTo(View view) {
        view.setTag(this);
    }
}
