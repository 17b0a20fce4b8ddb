/*
 * Static shared state for the update check: the remoteConfig field that UpdateChecker reads, and
 * the LiveData it posts each result to.
 */
package app.update.check;

import app.config.ResultFirebaseConfigModel;

import e.g.b.d0.g;
import androidx.lifecycle.MutableLiveData;


public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = null;
    public static g remoteConfig;
    public static final MutableLiveData<ResultFirebaseConfigModel> updateLiveData = new MutableLiveData<>();
}
