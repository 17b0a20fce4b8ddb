// Stand-in for FirebaseRemoteConfig (Firebase Remote Config, not served) under its shortened name e.g.b.d0.g.
// There is no config server: a fetch yields no remote values, so after fetch and activate the values are the
// defaults the app set (its XML defaults). a = activate, b = getBoolean, c = getString;
// fields a_4 = context, c = executor, f = the defaults cache, g = the fetch handler.
package e.g.b.d0;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import e.g.a.c.k.h_2;
import e.g.b.d0.q.ConfigCacheClient;
import e.g.b.d0.q.f;
import e.g.b.d0.q.k_2;

public class g {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final Context a_4;
    /** Runs the config work; it is all local, so it runs at once on the calling thread. */
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final k_2 g;
    private final ConfigCacheClient activated = new ConfigCacheClient();

    public g(Context context) {
        this.a_4 = context;
        this.g = new k_2(context, c);
    }

    /** setConfigSettingsAsync's work: the settings are kept in the fetch handler's metadata. */
    void setConfigSettings(l_2 settings) {
        g.g.a.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
    }

    /** activate: makes the last fetched config the active one; true when it changed. */
    public h_2<Boolean> a() {
        f fetched = g.e_4.peek();
        f active = activated.peek();
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return h_2.of(Tasks.forResult(false));
        }
        activated.c(fetched);
        return h_2.of(Tasks.forResult(true));
    }

    /** getBoolean: the active value, else the default; false when there is neither or it is not a true value. */
    public boolean b(String key) {
        String value = value(key);
        return value != null && TRUE.matcher(value).matches();
    }

    /** getString: the active value, else the default, else "". */
    public String c(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    private String value(String key) {
        f active = activated.peek();
        if (active != null && active.configs.has(key)) {
            return active.configs.optString(key);
        }
        f defaults = f.peek();
        if (defaults != null && defaults.configs.has(key)) {
            return defaults.configs.optString(key);
        }
        return null;
    }
}
