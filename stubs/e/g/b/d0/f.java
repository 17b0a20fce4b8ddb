// Stand-in for Remote Config's setDefaultsAsync continuation under its shortened name e.g.b.d0.f: once the
// defaults are stored, it completes with no result (a_4 = the instance).
package e.g.b.d0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class f implements SuccessContinuation<e.g.b.d0.q.f, Void> {
    public static final f a_4 = new f();

    private f() {
    }

    @Override
    public Task<Void> then(e.g.b.d0.q.f container) {
        return Tasks.forResult(null);
    }
}
