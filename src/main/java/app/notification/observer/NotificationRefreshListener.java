package app.notification.observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mall.settingconfig.view.activity.notification.NotificationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final NotificationActivity activity;

    public NotificationRefreshListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh()
    {
        // Reloads the notification list from its start. The stored token is cleared first, so the
        // first page replaces the rows instead of being added after them.
        NotificationActivity.getViewModel(this.activity).title.setValue("");
        SwipeRefreshLayout swipeRefreshLayout = NotificationActivity.getBinding(this.activity).swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "mBinding.swipeRefreshLayout");
        // Swipe is disabled before the load so no second pull starts during it; the load's end
        // (hideLoading) turns it back on, also when there is no connection and nothing loads.
        swipeRefreshLayout.setEnabled(false);
        this.activity.loadNotifications("");
    }
}
