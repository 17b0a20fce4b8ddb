package app.notification.observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mall.settingconfig.view.activity.notification.NotificationActivity;

import n.t.b.h_2;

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
        this.activity.loadNotifications("");
        SwipeRefreshLayout swipeRefreshLayout = NotificationActivity.getBinding(this.activity).swipeRefreshLayout;
        h_2.e(swipeRefreshLayout, "mBinding.swipeRefreshLayout");
        // Swipe stays disabled so no second pull starts during this load; nothing here turns it
        // back on.
        swipeRefreshLayout.setEnabled(false);
    }
}
