/*
 * Holds the EventListActivity it was built with and keeps no other state, so everything about a
 * refresh beyond the argument 0 is decided by the activity.
 */
package app.event;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mall.tenantmall.view.EventListActivity;

/**
 * Pull-to-refresh on the event list calls loadPage with 0 on every swipe.
 */
public final class EventListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EventListActivity activity;

    public EventListRefreshListener(EventListActivity eventListActivity) {
        this.activity = eventListActivity;
    }

    @Override
    public final void onRefresh() {
        EventListActivity eventListActivity = this.activity;
        eventListActivity.loadPage(0);
    }
}
