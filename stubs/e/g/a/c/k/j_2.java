// Stand-in for the gms TaskExecutors under its shortened name e.g.a.c.k.j_2: a = the served MAIN_THREAD executor.
package e.g.a.c.k;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private j_2() {
    }
}
