/*
 * Handles clicks on play-game list items. When the clicked item is a PlayGameFullItem whose game
 * has a website URL, it opens WebViewActivity on that URL with no title, for a result under the
 * activity's requestCode. Clicks on other item types, or on games without a URL, do nothing.
 */
package app.marketplace.handlers;

import android.content.Intent;
import android.view.View;

import com.mall.tenantmall.view.marketplace.PlayGameListActivity;
import com.mall.uibase.WebViewActivity;

import app.event.PlayGameFullItem;
import e.m.a.j_2;
import e.m.a.m.a;

public final class PlayGameItemClickListener implements j_2 {
    public final PlayGameListActivity activity;

    public PlayGameItemClickListener(PlayGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void q(a item, View view) {
        PlayGameListActivity activity = this.activity;

        if (item instanceof PlayGameFullItem) {
            String url = ((PlayGameFullItem) item).playGame.getWebsiteUrl();

            if (url != null) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", url);
                // The cast selects the String overload of putExtra, so a null title is stored
                // without an ambiguous call.
                intent.putExtra("title", (String) null);
                activity.startActivityForResult(intent, activity.requestCode);
            }
        }
    }
}
