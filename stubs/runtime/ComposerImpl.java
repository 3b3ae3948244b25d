// Stands in for Compose's ComposerImpl: a plain composer that builds Android views as nodes.
package runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import functions.Function0;
import functions.Function2;
import graphics.Color;
import material.ContentLocals;
import material.Typography;
import material.TypographyLocals;
import modifier.Modifier;
import node.NodeFactory;

public final class ComposerImpl extends UiComposer {
    /** The restart scope being composed; states read while it is set recompose it. */
    public static Scope current;

    public boolean inserting = true;
    public boolean reusing;
    public ViewGroup node;
    Map<Object, Object> locals = new HashMap<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final Scope root;
    private Scope restarting;

    public ComposerImpl(ViewGroup root) {
        this.node = root;
        this.root = new Scope(this, root);
    }

    /** Composes content into the root view. */
    public void compose(Function2 content) {
        current = root;
        content.invoke(this, 0);
        current = null;
    }

    public boolean getSkipping() {
        // Always false here, so every group is composed in full, where Compose skips groups whose
        // inputs are unchanged.
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceableGroup(int key) {
    }

    public void end(boolean replaceable) {
    }

    public void startReusableNode() {
    }

    public void enableReusing() {
    }

    public void useNode() {
    }

    public void createNode(NodeFactory factory) {
        ViewGroup view = (ViewGroup) factory.create(node.getContext());
        node.addView(view);
        parents.push(node);
        node = view;
    }

    public void endNode() {
        node = parents.pop();
    }

    /** Adds a leaf view to the current node and applies the modifier to it. */
    public void emit(View view, Modifier modifier) {
        node.addView(view);
        modifier.applyTo(view);
    }

    public void text(String value, Modifier modifier) {
        TextView view = new TextView(node.getContext());
        view.setText(value);
        view.setTextColor((int) ((Color) consume(ContentLocals.color)).value);
        view.setTextSize(((Typography) consume(TypographyLocals.typography)).textStyle);
        emit(view, modifier);
    }

    /** A provided state is read as its value, so the reading scope recomposes when it changes. */
    public Object consume(ProvidableLocal local) {
        Object value = locals.containsKey(local) ? locals.get(local) : local.defaultValue;
        return value instanceof ValueHolder ? ((ValueHolder) value).getValue() : value;
    }

    public Object remember(Function0 initial) {
        Scope scope = current;
        if (scope.index == scope.slots.size()) {
            scope.slots.add(initial.invoke());
        }
        return scope.slots.get(scope.index++);
    }

    public void startRestartGroup(int key) {
        Scope scope = restarting;
        restarting = null;
        if (scope == null) {
            scope = (Scope) remember(() -> new Scope(this, new LinearLayout(node.getContext())));
            ((LinearLayout) scope.container).setOrientation(LinearLayout.VERTICAL);
            node.addView(scope.container);
        }
        scope.container.removeAllViews();
        scope.pending = false;
        scope.index = 0;
        scope.outer = current;
        scope.locals = locals;
        parents.push(node);
        node = scope.container;
        current = scope;
    }

    public void endRestartGroup(Function2 restart) {
        current.restart = restart;
        current = current.outer;
        node = parents.pop();
    }

    /** A group whose views are built again in place when a state that it read changes. */
    public static final class Scope {
        final ComposerImpl composer;
        final ViewGroup container;
        final List<Object> slots = new ArrayList<>();
        int index;
        Scope outer;
        Map<Object, Object> locals;
        Function2 restart;
        boolean pending;

        Scope(ComposerImpl composer, ViewGroup container) {
            this.composer = composer;
            this.container = container;
        }

        void invalidate() {
            if (!pending && restart != null) {
                pending = true;
                new Handler(Looper.getMainLooper()).post(this::recompose);
            }
        }

        /**
         * A scope that its parent has composed again since, or whose views left the window, as a
         * closed activity's do, is not composed again.
         */
        private void recompose() {
            if (!pending || !container.isAttachedToWindow()) {
                return;
            }
            composer.restarting = this;
            composer.locals = locals;
            current = outer;
            restart.invoke(composer, 0);
            current = null;
        }
    }
}
