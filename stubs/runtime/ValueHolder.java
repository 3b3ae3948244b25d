// Stands in for Compose's State: a value that can be read and set.
package runtime;

public interface ValueHolder {
    Object getValue();

    /**
     * Compose's State has no setter; this stub adds one.
     */
    void setValue(Object value);
}
