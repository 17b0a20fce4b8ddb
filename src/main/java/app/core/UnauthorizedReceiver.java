/*
 * Clears the stored session tokens when a broadcast with action "user_refresh_unauthorized"
 * arrives, writing null to the "token" and "refreshToken" entries of the private "my_prefs.xml"
 * preferences; any other action is ignored.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public class UnauthorizedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // areEqual accepts null, so an intent with no action falls through and nothing is cleared.
        if (Intrinsics.areEqual(intent.getAction(), "user_refresh_unauthorized")) {
            // Clear the stored session tokens
            SharedPreferences tokenPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(tokenPreferences, "context.getSharedPrefere\u2026l\", Context.MODE_PRIVATE)");
            // Putting a null string removes the key, and apply commits to memory at once and to
            // disk later.
            tokenPreferences.edit().putString("token", null).apply();
            SharedPreferences refreshTokenPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(refreshTokenPreferences, "context.getSharedPrefere\u2026l\", Context.MODE_PRIVATE)");
            refreshTokenPreferences.edit().putString("refreshToken", null).apply();
        }

    }
}
