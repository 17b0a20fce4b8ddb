// Stand-in for the gms OnCompleteListener under its shortened name e.g.a.c.k.c: an adapter onto the served
// com.google.android.gms.tasks.OnCompleteListener; a(task) = onComplete.
package e.g.a.c.k;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface c<TResult> extends OnCompleteListener<TResult> {
    void a(h_2<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        a(h_2.of(task));
    }
}
