/*
 * Keeps a per-install device identifier in the "my_prefs.xml" preferences, creating a random UUID
 * the first time one is requested.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import kotlin.text.StringsKt;

public final class DeviceIdStore {
    public static final SharedPreferences getPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static final String getDeviceId(Context context) {
        String deviceId = getPreferences(context).getString("device_id", "");
        // A missing or whitespace-only value is replaced with a new UUID and saved, so later calls
        // return that same identifier.
        if ((deviceId == null || StringsKt.isBlank(deviceId))) {
            deviceId = UUID.randomUUID().toString();
            getPreferences(context).edit().putString("device_id", deviceId).apply();
        }
        return deviceId != null ? deviceId : "";
    }
}
