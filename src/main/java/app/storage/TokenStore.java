/*
 * Reads and writes the access and refresh tokens in "my_prefs.xml", the same file AuthInterceptor
 * reads the token from.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenStore {
    public static final SharedPreferences getPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static final String getToken(Context context) {
        // Returns an empty string when no token has been saved.
        return getPreferences(context).getString("token", "");
    }

    public static final void saveToken(Context context, String token) {
        // apply() writes to disk in the background, but reads see the new value at once.
        getPreferences(context).edit().putString("token", token).apply();
    }

    public static final void saveRefreshToken(Context context, String refreshToken) {
        getPreferences(context).edit().putString("refreshToken", refreshToken).apply();
    }
}
