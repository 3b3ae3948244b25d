// Stands in for compiled Compose helpers: node ends, materialized modifiers, checks, key codes.
package runtime;

import com.google.android.gms.internal.play_billing.B_2;

import lambdas.ComposableLambda;

public final class ComposeHelpers {
    public static void endNodes(ComposerImpl composer, boolean a, boolean b, boolean c, boolean d) {
        composer.endNode();
    }

    public static void applyMaterializer(int changed, ComposableLambda content, NodeUpdater updater, ComposerImpl composer, int key) {
        content.invoke(composer, changed);
    }

    public static void checkValue(int value, String name) {
    }

    public static void keyCodes(int... codes) {
        for (int code : codes) {
            B_2.b(code);
        }
    }
}
