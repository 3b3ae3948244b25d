// Stands in for kotlinx.coroutines' MutableStateFlow, which the screen reads as state.
package flow;

import runtime.MutableState;

public final class MutableValueFlow extends MutableState {
    public MutableValueFlow(Object value) {
        super(value);
    }
}
