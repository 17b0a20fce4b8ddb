package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// Runs a task in the background (the callers' Task.callInBackground).
public final class TaskRunner {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static <T> Future<T> run(Callable<T> task) {
        return executor.submit(task);
    }
}
