/*
 * Holds a lazily created shared instance whose progressDialog field lets callbacks such as
 * PaymentListCallback dismiss a dialog stored there.
 */
package e.h.a.api;

import android.app.ProgressDialog;

public class ProgressManager {

    public static ProgressManager instance;
    public static final String TAG;
    public static boolean debugEnabled;

    static {
        TAG = "g";
        debugEnabled = true;
    }

    public ProgressDialog progressDialog = null;

    public static ProgressManager getInstance() {
        if (instance == null) {
            instance = new ProgressManager();
        }
        return instance;
    }
}
