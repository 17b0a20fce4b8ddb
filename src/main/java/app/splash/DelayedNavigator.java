/*
 * Runnable that calls navigateToNextScreen on the splash activity it holds; a null activity makes
 * the check throw before any navigation.
 */
package app.splash;

import com.mall.onegalleface.SplashScreenActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * a runnable object to navigate delayed to next screen
 */
public final class DelayedNavigator implements Runnable {
    public final SplashScreenActivity activity;

    public DelayedNavigator(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashScreenActivity activity = this.activity;
        int defaultValue = SplashScreenActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.navigateToNextScreen();
    }
}
