/*
 * Thin wrappers over Android's Log that prefix every tag with a fixed SDK label, so all SDK output
 * can be filtered by that prefix.
 */
package e.h.a.log;

import android.util.Log;

public final class Logger {
    public static void debug(String str, String str2) {
        Log.d("ENETS_SDK_LOG - " + str, str2);
    }

    public static void error(String str, String str2) {
        Log.e("ENETS_SDK_LOG - " + str, str2);
    }

    public static void info(String str, String str2) {
        Log.i("ENETS_SDK_LOG - " + str, str2);
    }
}
