// Stand-in for Remote Config's fetchAndActivate continuation under its shortened name e.g.b.d0.b: after the
// fetch it activates the config.
package e.g.b.d0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class b implements SuccessContinuation<Void, Boolean> {
    private final g config;

    public b(g config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return config.a();
    }
}
