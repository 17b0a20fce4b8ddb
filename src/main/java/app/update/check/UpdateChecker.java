/*
 * Compares the version string read from ConfigHolder.remoteConfig with the built-in "2.0.5". When
 * the remote version is newer, it marks an update as needed and reads whether that update is
 * forced. On each callback it first calls remoteConfig.a() if it.o() is true. It then copies one
 * flag into shared preferences, reads three strings, compares versions and posts the model. Each
 * read tolerates a null ConfigHolder.remoteConfig by leaving the value null or false.
 */
package app.update.check;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.ResultFirebaseConfigModel;
import app.util.VersionUtils;
import app.version.AppVersion;

import e.g.a.c.k.c;
import e.g.a.c.k.h_2;
import e.g.b.d0.g;

import java.util.List;

/**
 * Listener handed to the remote config fetch. It turns the fetched values into a
 * ResultFirebaseConfigModel and publishes it through ConfigHolder.updateLiveData.
 */
public final class UpdateChecker implements c {
    public final Context context;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    @Override
    public final void a(h_2 it) {
        Context context = this.context;
        if (it.o()) {
            g remoteConfig = ConfigHolder.remoteConfig;
            if (remoteConfig != null) {
                remoteConfig.a();
            }
        }
        // Mask 31 starts every field at its default, so when no newer version is found the posted
        // model has both flags false.
        ResultFirebaseConfigModel resultFirebaseConfigModel = new ResultFirebaseConfigModel(null, null, null, false, false, 31);
        g comingSoonConfig = ConfigHolder.remoteConfig;
        if (comingSoonConfig != null) {
            boolean comingSoonEnabled = comingSoonConfig.b("coming_soon_enabled");
            // apply writes asynchronously: the value is visible in memory at once but may not be
            // on disk yet.
            SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean("coming_soon_enable", comingSoonEnabled).apply();
        }
        g versionConfig = ConfigHolder.remoteConfig;
        // ConfigHolder.remoteConfig is read again before each lookup, and a null there leaves the
        // corresponding string null.
        resultFirebaseConfigModel.appVersion = versionConfig == null ? null : versionConfig.c("app_version");
        g updateMessageConfig = ConfigHolder.remoteConfig;
        resultFirebaseConfigModel.updateMessage = updateMessageConfig == null ? null : updateMessageConfig.c("update_message");
        g forceUpdateMessageConfig = ConfigHolder.remoteConfig;
        resultFirebaseConfigModel.forceUpdateMessage = forceUpdateMessageConfig != null ? forceUpdateMessageConfig.c("force_update_message") : null;

        // Compare the remote version with the installed one: numeric parts first, then the suffix
        AppVersion latestVersion = new AppVersion(resultFirebaseConfigModel.appVersion);
        AppVersion currentVersion = new AppVersion("2.0.5");
        List<Integer> latestNumbers = latestVersion.numbers;
        List<Integer> currentNumbers = currentVersion.numbers;
        int latestSize = latestNumbers.size();
        int currentSize = currentNumbers.size();
        int max = Math.max(latestSize, currentSize);
        int numberResult = 0;
        // Missing trailing parts count as 0. Example: numbers [2,1] against [2,0,5] differ at
        // index 1 with 1 > 0, giving 1. [2,0,5,0] against [2,0,5] ties and falls through to the
        // suffix comparison.
        for (int index = 0; index < max; index++) {
            int latest = index < latestSize ? latestNumbers.get(index).intValue() : 0;
            int current = index < currentSize ? currentNumbers.get(index).intValue() : 0;
            if (latest > current) {
                numberResult = 1;
                break;
            }
            if (latest < current) {
                numberResult = -1;
                break;
            }
        }
        boolean isNewer;
        if (numberResult != 0) {
            isNewer = numberResult > 0;
        } else {
            // Reached only when every numeric part ties. If both suffixes are empty the result is
            // a tie and no update is flagged. Otherwise the suffix with the higher
            // VersionUtils.qualifierRank wins.
            String latestSuffix = latestVersion.suffix;
            String currentSuffix = currentVersion.suffix;
            int suffixResult;
            if (latestSuffix.length() > 0 || currentSuffix.length() > 0) {
                int latestRank = VersionUtils.qualifierRank(latestSuffix);
                int currentRank = VersionUtils.qualifierRank(currentSuffix);
                if (latestRank > currentRank) {
                    suffixResult = 1;
                } else if (latestRank < currentRank) {
                    suffixResult = -1;
                } else if (latestRank == 4) {
                    suffixResult = 0;
                } else {
                    int latestPreRelease = VersionUtils.preReleaseNumber(latestSuffix, latestRank);
                    int currentPreRelease = VersionUtils.preReleaseNumber(currentSuffix, currentRank);
                    if (latestPreRelease > currentPreRelease) {
                        suffixResult = 1;
                    } else if (latestPreRelease < currentPreRelease) {
                        suffixResult = -1;
                    } else {
                        suffixResult = 0;
                    }
                }
            } else {
                suffixResult = 0;
            }
            isNewer = suffixResult > 0;
        }
        // An equal or older remote version leaves both flags false, so needForceUpdate is only
        // ever true together with needUpdate.
        if (isNewer) {
            resultFirebaseConfigModel.needUpdate = true;
            g forceUpdateConfig = ConfigHolder.remoteConfig;
            resultFirebaseConfigModel.needForceUpdate = forceUpdateConfig != null && forceUpdateConfig.b("force_update_enabled");
        }
        // postValue delivers the model to observers on the main thread later. If several posts
        // happen before delivery, only the last one reaches observers.
        ConfigHolder.updateLiveData.postValue(resultFirebaseConfigModel);
    }
}
