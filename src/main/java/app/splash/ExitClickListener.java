/*
 * Dialog click handler that ignores which button was pressed and calls finishAffinity on the held
 * splash activity. That finishes the activity together with the activities below it in the task
 * that share its affinity.
 */
package app.splash;

import android.app.Activity;
import android.content.DialogInterface;

import com.mall.onegalleface.SplashScreenActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * a listener that closes the activities of the app on click
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public ExitClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        int defaultValue = SplashScreenActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finishAffinity();
    }
}
