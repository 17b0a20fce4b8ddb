package app.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mall.onegalleface.SplashScreenActivity;

import app.config.ResultFirebaseConfigModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * a listener for a click event on update button
 */
public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;
    public final ResultFirebaseConfigModel remoteConfigResult;

    public UpdateDialogClickListener(SplashScreenActivity activity,
                                     ResultFirebaseConfigModel remoteConfigResult) {
        this.activity = activity;
        this.remoteConfigResult = remoteConfigResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        ResultFirebaseConfigModel remoteConfigResult = this.remoteConfigResult;
        int defaultValue = SplashScreenActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(remoteConfigResult, "$firebaseRemoteConfigResult");
        // the https store link is tried first; the market scheme is used only when no activity can
        // handle it
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=",
                            activity.getPackageName()))));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()))));
        }
        // for a forced update the splash screen closes once the store opens; for an optional one
        // it stays open and moves on when the user comes back (onResume posts the navigation)
        if (remoteConfigResult.needForceUpdate)
            activity.finish();
        else
            this.activity.canNavigate = true;
    }
}
