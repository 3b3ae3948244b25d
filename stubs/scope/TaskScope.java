// Stands in for a kotlinx.coroutines scope: runs work off the main thread.
package scope;

import java.util.concurrent.ExecutorService;

public final class TaskScope {
    private final ExecutorService dispatcher;

    public TaskScope(ExecutorService dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Returns no Job, unlike kotlinx.coroutines launch.
     */
    public void launch(Runnable work) {
        dispatcher.execute(work);
    }
}
