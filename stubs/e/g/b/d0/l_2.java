// Stand-in for FirebaseRemoteConfigSettings under its shortened name e.g.b.d0.l_2, with its Builder (l_2.b).
package e.g.b.d0;

import e.g.b.d0.q.k_2;

public class l_2 {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    /** Built from the builder; the second argument is unused. */
    public l_2(b builder, Object unused) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** The settings builder, holding the default settings. */
    public static class b {
        public long fetchTimeoutInSeconds = 60L;
        public long minimumFetchIntervalInSeconds = k_2.i;

        public b() {
        }
    }
}
