/*
 * Reacts to the remote config result on the splash screen. A result that needs an update shows a
 * dialog whose buttons hand off to UpdateDialogClickListener and UpdateSkipClickListener.
 * Otherwise navigation is scheduled one second later on the activity's handler. In both cases the
 * activity is marked resumed, canNavigate starts as the inverse of needUpdate, and the config live
 * data is reset to null, which this method skips.
 */
package app.splash;

import com.mall.onegalleface.SplashScreenActivity;
import com.onegalleface.ogf.R;

import app.config.ResultFirebaseConfigModel;
import app.update.check.ConfigHolder;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * an observer of the remote config result which shows the update dialog
 * when an update is needed and otherwise navigates on
 */
public final class SplashUpdateObserver implements Observer {
    public final SplashScreenActivity activity;

    public SplashUpdateObserver(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        SplashScreenActivity activity = this.activity;
        ResultFirebaseConfigModel remoteConfigResult = (ResultFirebaseConfigModel) it;
        int defaultValue = SplashScreenActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (remoteConfigResult != null) {
            activity.canNavigate = !remoteConfigResult.needUpdate;
            activity.resumed = true;
            if (remoteConfigResult.needUpdate) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setTitle(R.string.update_now);
                // A forced update shows forceUpdateMessage and an optional one shows
                // updateMessage. Both use the same two buttons, and the listeners tell the cases
                // apart by needForceUpdate.
                String message = remoteConfigResult.needForceUpdate
                        ? remoteConfigResult.forceUpdateMessage : remoteConfigResult.updateMessage;
                builder.setMessage(message);
                builder.setPositiveButton(R.string.update, new UpdateDialogClickListener(activity, remoteConfigResult));
                builder.setNegativeButton(R.string.later, new UpdateSkipClickListener(remoteConfigResult, activity));
                // The dialog is not cancelable, so back or an outside tap cannot dismiss it; only
                // a button press continues or closes the splash.
                builder.setCancelable(false);
                builder.show();
            } else {
                // navigate to the next screen after a short delay
                activity.canNavigate = true;
                // Removing first keeps a single pending navigation if this observer fires more
                // than once.
                activity.handler.removeCallbacks(activity.delayedNavigation);
                activity.handler.postDelayed(activity.delayedNavigation, 1000L);
            }
            ConfigHolder configHolder = ConfigHolder.INSTANCE;
            ConfigHolder.updateLiveData.postValue(null);
        }
    }
}
