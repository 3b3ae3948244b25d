// Stands in for Compose's RecomposeScopeImplKt under its second renamed name.
package runtime;

public final class ComposerUtils {
    public static int updateChangedFlags(int flags) {
        return Composables.updateChangedFlags(flags);
    }
}
