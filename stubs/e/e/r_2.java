// Stand-in for Facebook's FacebookSdk statics under the shortened name e.e.r_2: c = the application id (the
// manifest meta-data com.facebook.sdk.ApplicationId, or null), b = the application context.
package e.e;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class r_2 {
    private r_2() {
    }

    /** The application context of this process. */
    public static Context b() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) application;
        } catch (ReflectiveOperationException e) {
            throw new n_2("The application context is not available: " + e);
        }
    }

    /** The application id from the manifest meta-data, or null. */
    public static String c() {
        Context context = b();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object value = info.metaData.get("com.facebook.sdk.ApplicationId");
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
