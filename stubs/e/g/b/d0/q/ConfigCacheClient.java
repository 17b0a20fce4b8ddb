// Stand-in for Remote Config's config cache (not named by the tree): holds one config container in memory.
// c = put, b = get.
package e.g.b.d0.q;

import com.google.android.gms.tasks.Tasks;

import e.g.a.c.k.h_2;

public class ConfigCacheClient {
    private f container;

    /** put. */
    public synchronized h_2<f> c(f container) {
        this.container = container;
        return h_2.of(Tasks.forResult(container));
    }

    /** get: the stored container, or null when there is none. */
    public synchronized h_2<f> b() {
        return h_2.of(Tasks.forResult(container));
    }

    public synchronized f peek() {
        return container;
    }
}
