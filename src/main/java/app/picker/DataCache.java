/*
 * Keeps lists of countries, interests and shops in memory and mirrors them to JSON files in the
 * app cache directory. Countries are loaded lazily: getCountries reads the file through cacheFile
 * when the list is empty, parses it with Gson and passes the result to setCountries. setCountries
 * replaces the list contents and has saveInBackground write the list's JSON from getJson back to
 * disk. File reads and writes both lock the DataCache instance, while changes to the countries
 * list lock the list itself.
 */
package app.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.base.UtilsKt;
import app.common.model.CountryModel;
import app.model.loyalty.Tenant;
import app.model.member.InterestModel;
import app.storage.GsonHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Cache to save the data like {@link CountryModel},
 * {@link InterestModel} ...etc
 *
 */
public class DataCache {

    /**
     * Filled lazily by getCountries or replaced by setCountries; the final reference is handed to
     * callers, so they see later updates.
     */
    public final List<CountryModel> countries;

    public final List<InterestModel> interests;

    public final List<Tenant> shops;

    /**
     * The shared instance is created only when InstanceHolder is first used, through the JVM's
     * lazy class initialization.
     */
    public static class InstanceHolder {
        public final static DataCache instance = new DataCache();
    }

    public DataCache() {
        final int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        countries = new ArrayList<>();
        interests = new ArrayList<>();
        shops = new ArrayList<>();
    }

    public List<CountryModel> getCountries(Context context) {
        // An empty list is the only trigger for reading, so a file holding an empty array is read
        // again on every call.
        if(countries.size() == 0) {
            String json = null;
            // Takes the same lock as the background writer, so a read waits for any write in
            // progress.
            synchronized (this) {
                try {
                    File file = cacheFile("countryCode", context);
                    json = UtilsKt.readText(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A failed or empty read leaves the list untouched, and the caller gets the empty
            // list.
            if(!TextUtils.isEmpty(json)) {
                setCountries(GsonHolder.gson.fromJson(json,
                        new CountryListTypeToken(this).getType()), context);
            }
        }
        return countries;
    }

    public void setCountries(List<CountryModel> values, Context context) {
        if(values != null && countries != null) {
            synchronized (countries) {
                countries.clear();
                countries.addAll(values);
            }
            // The JSON is built now on the calling thread, so the file gets this snapshot even if
            // the list changes before the task runs.
            saveInBackground("countryCode", getJson("countryCode"), context);
        }
    }

    public String getJson(String cacheId) {
        List<?> list = null;
        switch (cacheId) {
            case "countryCode":
                list = countries;
                break;
            case "shop":
                list = shops;
                break;
            case "interests":
                list = interests;
                break;
        }
        // Unknown ids give an empty string; for example getJson("other") returns "" without
        // serializing anything.
        return list != null ? GsonHolder.gson.toJson(list) : "";
    }

    /**
     * Tasks go to the shared thread pool rather than the serial executor, so pending writes may
     * start on parallel threads and then queue on the instance lock.
     */
    public final synchronized void saveInBackground(final String key, final String value, final Context context) {
        @SuppressLint("StaticFieldLeak") final AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                synchronized (DataCache.this) {
                    try {
                        UtilsKt.writeText(cacheFile(key, context), value);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        };
        final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        task.executeOnExecutor(executor);
    }

    public static File cacheFile(@NonNull String id, @NonNull Context context) {
        // Only probes the storage state; failures are ignored
        try {
            Environment.getExternalStorageState();
        } catch (NullPointerException ignored) {
        } catch (IncompatibleClassChangeError icce) {
        }

        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            cacheDir = new File("/data/data/" + context.getPackageName() + "/cache/");
        }

        // For id "countryCode" the file is cachecountryCode.dat inside the cache directory.
        final String fileName = "cache" + id + ".dat";
        return new File(cacheDir, fileName);
    }

}
