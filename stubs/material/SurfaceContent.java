// Stands in for Material's Surface body: a box with its background colour around the content.
package material;

import functions.Function2;
import lambdas.ComposableLambda;
import modifier.Modifier;
import node.UiNodeSetters;
import runtime.ComposerImpl;
import util.Holder;

public final class SurfaceContent implements Function2 {
    private final Modifier modifier;
    private final long color;
    private final ComposableLambda content;

    /**
     * The shape and both elevations are dropped; Material's Surface clips to the shape and applies
     * the elevation.
     */
    public SurfaceContent(Modifier modifier, Holder shape, long color, float absoluteElevation, float elevation, ComposableLambda content) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.createNode(UiNodeSetters.constructor);
        modifier.background(color).applyTo(c.node);
        content.invoke(c, 0);
        c.endNode();
        return null;
    }
}
