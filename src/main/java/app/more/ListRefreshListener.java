/*
 * Forwards a swipe-to-refresh pull to the owning MoreFragment, which reloads its notifications
 * through loadEdmNotifications.
 */
package app.more;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener 
{
    public final MoreFragment owner;

    public ListRefreshListener(MoreFragment owner2) {
        owner = owner2;
    }

    @Override
    public final void onRefresh()
    {
        owner.loadEdmNotifications();
    }
}
