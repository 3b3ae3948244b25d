// Stands in for kotlinx.coroutines' CoroutineScope(context).
package coroutines;

import java.util.concurrent.ExecutorService;

import scope.TaskScope;

public final class ScopeFactory {
    /**
     * Takes an executor, where kotlinx.coroutines' CoroutineScope takes a coroutine context.
     */
    public static TaskScope create(ExecutorService dispatcher) {
        return new TaskScope(dispatcher);
    }
}
