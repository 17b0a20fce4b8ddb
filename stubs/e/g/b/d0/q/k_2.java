// Stand-in for Remote Config's ConfigFetchHandler under its shortened name e.g.b.d0.q.k_2. There is no config
// server, so a fetch yields a config with no values unless a test's own call put some in serverValues. i = the default minimum fetch interval (seconds);
// g.a = the metadata preferences, e_4 = the fetched-config cache, c = the executor.
package e.g.b.d0.q;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public class k_2 {
    public static final long i = 43200L;

    /** What a config server would send; empty unless a test's own call puts values in it. */
    public static final JSONObject serverValues = new JSONObject();

    public final Metadata g;
    public final ConfigCacheClient e_4 = new ConfigCacheClient();
    public final Executor c;

    public k_2(Context context, Executor executor) {
        this.g = new Metadata(context.getSharedPreferences("frc_default_settings", Context.MODE_PRIVATE));
        this.c = executor;
    }

    /** Fetches unless the last fetch is younger than the interval; the fetched config holds serverValues. */
    Task<f> fetch(f cached, long minimumFetchIntervalInSeconds) throws org.json.JSONException {
        long now = System.currentTimeMillis();
        if (cached != null && now - cached.fetchTime.getTime() < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(cached);
        }
        f fetched = new f(new JSONObject(serverValues.toString()), new Date(now), new JSONArray(), new JSONObject());
        e_4.c(fetched);
        g.a.edit().putLong("last_fetch_time_in_millis", now).commit();
        return Tasks.forResult(fetched);
    }

    /** The fetch handler's metadata; a = its preferences. */
    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
