// Stand-in for Remote Config's fetch continuation under its shortened name e.g.b.d0.d: once the fetch is done,
// it completes with no result (a_4 = the instance).
package e.g.b.d0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d implements SuccessContinuation<e.g.b.d0.q.f, Void> {
    public static final d a_4 = new d();

    private d() {
    }

    @Override
    public Task<Void> then(e.g.b.d0.q.f fetched) {
        return Tasks.forResult(null);
    }
}
