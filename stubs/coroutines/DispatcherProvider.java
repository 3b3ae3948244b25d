// Stands in for kotlinx.coroutines' Dispatchers: the background dispatcher.
package coroutines;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatcherProvider {
    public static final ExecutorService background = Executors.newCachedThreadPool();
}
