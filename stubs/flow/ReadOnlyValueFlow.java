// Stands in for kotlinx.coroutines' read-only StateFlow.
package flow;

public final class ReadOnlyValueFlow {
    private final MutableValueFlow flow;

    public ReadOnlyValueFlow(MutableValueFlow flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
