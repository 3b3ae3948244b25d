// Stands in for Compose's MutableState: setting it recomposes the restart scopes that read it.
package runtime;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Unlike Compose, writes invalidate readers at once, without snapshots, and readers are never
 * dropped.
 */
public class MutableState implements ValueHolder {
    private volatile Object value;
    private final Set<ComposerImpl.Scope> readers = new CopyOnWriteArraySet<>();

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposerImpl.Scope scope = ComposerImpl.current;
        if (scope != null) {
            readers.add(scope);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            for (ComposerImpl.Scope scope : readers) {
                scope.invalidate();
            }
        }
    }
}
