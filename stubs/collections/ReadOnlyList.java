// Stands in for Kotlin's read-only List.
package collections;

import java.util.AbstractList;

public class ReadOnlyList extends AbstractList<Object> {
    private final Object[] items;

    public ReadOnlyList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
