// Stands in for Compose's MutableIntState.
package runtime;

public final class SnapshotIntState extends MutableState {
    public SnapshotIntState(int value) {
        super(value);
    }
}
