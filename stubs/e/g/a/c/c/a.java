// Stand-in for the gms Tasks statics under the shortened name e.g.a.c.c.a: c = Tasks.call(executor, callable),
// y = Tasks.forResult; both hand on to the served com.google.android.gms.tasks.Tasks.
package e.g.a.c.c;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import e.g.a.c.k.h_2;

public final class a {
    private a() {
    }

    /** Tasks.call on an executor. */
    public static <T> h_2<T> c(Executor executor, Callable<T> callable) {
        return h_2.of(Tasks.call(executor, callable));
    }

    /** Tasks.forResult. */
    public static <T> h_2<T> y(T result) {
        return h_2.of(Tasks.forResult(result));
    }
}
