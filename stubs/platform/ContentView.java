// Stands in for Compose's ComposeView: a FrameLayout that hosts the composition of its content.
package platform;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.billing.ConfigurationStateSetter;
import app.billing.DispatchLambda;
import app.keys.KeyEventHandler;
import lambdas.ComposableLambda;
import runtime.Composables;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.ProvidedValue;
import unit.Density;
import unit.LayoutDirection;

public class ContentView extends FrameLayout {
    private final MutableState configuration;
    private ComposableLambda content;

    public ContentView(Context context) {
        super(context);
        configuration = new MutableState(new Configuration(getResources().getConfiguration()));
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
        // Composes at once, attached or not; Compose's view waits until it is attached to a
        // window.
        new ComposerImpl(this).compose(new DispatchLambda(0, 1, this));
    }

    public void compose(int changed, ComposerImpl composer) {
        composer.startRestartGroup(-1);
        Context context = getContext();
        ProvidedValue[] values = {
                Locals.localDensity.provides(new Density(getResources().getDisplayMetrics().density)),
                Locals.localLayoutDirection.provides(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr),
                Locals.localViewConfiguration.provides(new ViewConfiguration(android.view.ViewConfiguration.get(context))),
                Locals.localContext.provides(context),
                Locals.localLinkOpener.provides(new LinkOpener(context)),
                Locals.localConfiguration.provides(configuration)};
        Composables.provideLocals(values, content, composer, 0);
        composer.endRestartGroup(new DispatchLambda(changed, 1, this));
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        new ConfigurationStateSetter(configuration, 1).invoke(newConfig);
    }

    /** Key handler nodes see the event first: all of them before the key, then after it. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every handler in the view tree is asked in tree order, focused or not; Compose asks only
        // the focused node's chain, previews from the root down and key events from the focused
        // node up.
        List<KeyEventHandler> handlers = new ArrayList<>();
        collect(this, handlers);
        for (KeyEventHandler handler : handlers) {
            if (handler.consumePreKey(event)) {
                return true;
            }
        }
        for (KeyEventHandler handler : handlers) {
            if (handler.handleKeyEvent(event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private static void collect(View view, List<KeyEventHandler> handlers) {
        if (view.getTag() instanceof KeyEventHandler) {
            handlers.add((KeyEventHandler) view.getTag());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), handlers);
            }
        }
    }
}
