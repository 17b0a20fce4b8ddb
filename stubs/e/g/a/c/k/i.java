// Stand-in for the gms TaskCompletionSource under its shortened name e.g.a.c.k.i: the served
// com.google.android.gms.tasks.TaskCompletionSource with b = trySetResult.
package e.g.a.c.k;

import com.google.android.gms.tasks.TaskCompletionSource;

public class i<TResult> extends TaskCompletionSource<TResult> {
    public i() {
    }

    /** trySetResult. */
    public boolean b(TResult result) {
        return trySetResult(result);
    }
}
