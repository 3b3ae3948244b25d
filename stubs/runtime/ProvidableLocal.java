// Stands in for Compose's ProvidableCompositionLocal.
package runtime;

/**
 * Compose takes a default factory, not a ready value.
 */
public class ProvidableLocal {
    public final Object defaultValue;

    public ProvidableLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
