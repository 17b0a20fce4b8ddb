/*
 * Reacts to each Resource emitted for a greeting card. On success with a non-null card it opens an
 * EdmNotificationDialog built from that card. After any emission, whatever its status, it hides
 * the activity's progress container, so the spinner also goes away on failure.
 */
package app.notification.observer;

import android.widget.LinearLayout;

import app.dialog.EdmNotificationDialog;
import app.data.points.GreetingCardModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;

import com.mall.settingconfig.view.activity.notification.NotificationActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.view.View;

public final class DocumentResultObserver<T> implements Observer
{
    public final NotificationActivity activity;

    public DocumentResultObserver(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) 
    {
        Resource it = (Resource) object;
        if (it.status == ResourceStatus.SUCCESS)
        {
            GreetingCardModel card = (GreetingCardModel) it.data;
            if (card != null) {
                // The card goes in the second argument and the first is left null. The dialog is
                // shown on the activity's fragment manager with an empty tag.
                EdmNotificationDialog.Companion.newInstance$default(EdmNotificationDialog.companion, null, card, 1)
                        .show(this.activity.getSupportFragmentManager(), "");
            }
        }

        LinearLayout progressContainer = NotificationActivity.getBinding(this.activity).progressContainer;
        Intrinsics.checkNotNullExpressionValue(progressContainer, "mBinding.progressContainer");
        progressContainer.setVisibility(View.GONE);
    }
}
