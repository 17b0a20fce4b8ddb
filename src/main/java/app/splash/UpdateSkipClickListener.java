/*
 * Handles the dialog's later button using the remote config result it captured. A forced update
 * cannot be skipped, so the splash activity finishes. An optional one allows navigation and moves
 * on at once, without the one-second delay SplashUpdateObserver uses when no update is needed.
 */
package app.splash;

import android.content.DialogInterface;

import com.mall.onegalleface.SplashScreenActivity;

import app.config.ResultFirebaseConfigModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * a listener for a click event on later button
 */
public final class UpdateSkipClickListener implements DialogInterface.OnClickListener {
    public final ResultFirebaseConfigModel remoteConfigResult;
    public final SplashScreenActivity activity;

    public UpdateSkipClickListener(ResultFirebaseConfigModel remoteConfigResult,
                                   SplashScreenActivity activity) {
        this.remoteConfigResult = remoteConfigResult;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ResultFirebaseConfigModel remoteConfigResult = this.remoteConfigResult;
        SplashScreenActivity activity = this.activity;
        int defaultValue = SplashScreenActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(remoteConfigResult, "$firebaseRemoteConfigResult");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (remoteConfigResult.needForceUpdate)
            activity.finish();
        else {
            // The flag is set before navigateToNextScreen is called, as on the no-update path in
            // SplashUpdateObserver, where canNavigate is already true when navigation is posted.
            activity.canNavigate = true;
            activity.navigateToNextScreen();
        }
    }
}
