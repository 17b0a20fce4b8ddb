/*
 * Handles each Resource emitted for an EDM notification and chooses where it leads. An action
 * screen of 0 opens an EdmNotificationDialog. Any other value, including null, is posted to
 * ResultCache.secondaryCache as a NotificationModel. Every emission ends by hiding the progress
 * container.
 */
package app.notification.observer;

import android.widget.LinearLayout;

import app.cache.ResultCache;
import app.dialog.EdmNotificationDialog;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.notification.model.EdmNotificationModel;
import app.notification.model.NotificationModel;

import com.mall.settingconfig.view.activity.notification.NotificationActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.view.View;

public final class NotificationResultObserver<T> implements Observer
{
    public final NotificationActivity activity;

    public NotificationResultObserver(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object)
    {
        Resource it = (Resource) object;
        if (it.status == ResourceStatus.SUCCESS) {
            EdmNotificationModel data = (EdmNotificationModel) it.data;
            if (data != null) {
                Integer num = data.getActionScreen();
                // Null is tested first because unboxing a null Integer would throw, so a null
                // screen takes the else branch.
                if (num != null && num == 0) {
                    EdmNotificationDialog.Companion.newInstance$default(EdmNotificationDialog.companion, data, null, 2)
                            .show(this.activity.getSupportFragmentManager(), "");
                } else {
                    Integer actionScreen = data.getActionScreen();
                    // A null screen is sent as 0. So a screen of null posts screen 0, while a
                    // screen of 0 opens the dialog. The action id travels as its string form.
                    ResultCache.secondaryCache.postValue(new NotificationModel(null, null, null,
                            actionScreen != null ? actionScreen.intValue() : 0, false, String.valueOf(data.getActionId()),
                            null, false, 215));
                }
            }
        }

        LinearLayout progressContainer = NotificationActivity.getBinding(this.activity).progressContainer;
        Intrinsics.checkNotNullExpressionValue(progressContainer, "mBinding.progressContainer");
        progressContainer.setVisibility(View.GONE);
    }
}
