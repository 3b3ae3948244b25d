// Stands in for Compose's StaticProvidableCompositionLocal.
package runtime;

public final class StaticLocal extends ProvidableLocal {
    public StaticLocal(Object defaultValue) {
        super(defaultValue);
    }
}
