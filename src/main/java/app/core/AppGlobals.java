package app.core;

import android.content.Context;

// Application-wide context and session values
public final class AppGlobals {

    /**
     * Null until some code assigns it, so readers must handle the unset case.
     */
    public static Context context;

    public static String token = "";
    public static String refreshToken = "";
    public static final AppGlobals instance = new AppGlobals();

}
