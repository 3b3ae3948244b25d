// Stands in for Compose's Box: a box node with its modifier.
package foundation;

import app.billing.DispatchLambda;
import layout.MeasurePolicy;
import modifier.Alignment;
import modifier.Modifier;
import node.UiNodeSetters;
import runtime.ComposerImpl;

public final class Boxes {
    public static void box(Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-211209833);
        composer.createNode(UiNodeSetters.constructor);
        modifier.applyTo(composer.node);
        composer.endNode();
        composer.endRestartGroup(new DispatchLambda(changed, 2, modifier));
    }

    /**
     * Both arguments are ignored; Compose's policy places children by the alignment and the
     * constraint flag.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, ComposerImpl composer) {
        return new MeasurePolicy();
    }
}
