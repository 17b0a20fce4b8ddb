/*
 * Routes a click on a Groupie list item to the GameSelectionListener callback that matches the
 * item's type. It passes the item's model and a fixed int that differs by type: 1 for an event, 2
 * for a marketplace item, 3 for a promotion and 9 for a play game. Clicks on any other item type
 * are ignored.
 */
package app.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import app.games.listener.GameSelectionListener;
import app.marketplace.handlers.SingleMarketplaceItem2;

public final class ItemClickListener implements OnItemClickListener {
    public final GameSelectionListener listener;

    public ItemClickListener(final GameSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onItemClick(@NonNull Item item, @NonNull View view) {
        final GameSelectionListener mListener = this.listener;
        // The type checks run in order and each match returns, so an item triggers at most one
        // callback.
        if (item instanceof SingleEventItem) {
            mListener.onFavoriteClicked(((SingleEventItem) item).event, 1);
            return;
        }
        if (item instanceof SingleMarketplaceItem2) {
            mListener.onPurchaseClicked(((SingleMarketplaceItem2) item).marketplace, 2);
            return;
        }
        if (item instanceof PromotionItem) {
            mListener.onDetailClicked(((PromotionItem) item).promotion, 3);
            return;
        }
        if (item instanceof SinglePlayGameItem) {
            mListener.onPlayClicked(((SinglePlayGameItem) item).playGame, 9);
            return;
        }
    }
}
