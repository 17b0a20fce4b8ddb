// Stand-in for the gms Task implementation under its shortened name e.g.a.c.k.f0 (the concrete h_2 handed out by
// the stand-ins); e = addOnSuccessListener on an executor.
package e.g.a.c.k;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class f0<TResult> extends h_2<TResult> {
    public f0(Task<TResult> task) {
        super(task);
    }

    /** addOnSuccessListener on an executor. */
    public h_2<TResult> e(Executor executor, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }
}
