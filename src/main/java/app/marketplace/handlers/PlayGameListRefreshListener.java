/*
 * A pull-to-refresh listener that reloads the play-game list by calling loadGames(0) on
 * PlayGameListActivity each time the user swipes down.
 */
package app.marketplace.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mall.tenantmall.view.marketplace.PlayGameListActivity;

public final class PlayGameListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlayGameListActivity activity;

    public PlayGameListRefreshListener(PlayGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        PlayGameListActivity activity = this.activity;
        activity.loadGames(0);
    }
}
