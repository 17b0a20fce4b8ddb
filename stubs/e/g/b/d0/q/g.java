// Stand-in for Remote Config's fetch step under its shortened name e.g.b.d0.q.g: a Continuation on the cached
// fetched config that fetches with the given minimum interval (see k_2).
package e.g.b.d0.q;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class g implements Continuation<f, Task<f>> {
    private final k_2 fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    public g(k_2 fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<f> then(Task<f> cachedTask) throws Exception {
        f cached = cachedTask.isSuccessful() ? cachedTask.getResult() : null;
        return fetchHandler.fetch(cached, minimumFetchIntervalInSeconds);
    }
}
