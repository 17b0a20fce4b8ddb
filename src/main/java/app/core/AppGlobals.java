package app.core;

import android.content.Context;

// Application-wide context and session values
public final class AppGlobals {

    /**
     * Null until some code assigns it, so readers must handle the unset case.
     */
    public static Context context;

    // The server's base URL, set by MyApplication (system property "mall.baseUrl" or its default).
    public static String baseUrl = "";
    // The app's version text, set by MyApplication; sent as GuiVersion and shown in settings.
    public static String guiVersion = "";
    public static final AppGlobals instance = new AppGlobals();

}
