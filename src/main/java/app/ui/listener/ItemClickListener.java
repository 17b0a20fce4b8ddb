/*
 * Click listener bound to a fixed list position: each click calls ItemClickCallback.onItemClicked
 * with the position given at construction and the clicked view. One callback can therefore serve
 * many rows, each with its own listener instance.
 */
package app.ui.listener;

import android.view.View;

public final class ItemClickListener implements android.view.View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClicked(position, view);
    }


    public interface ItemClickCallback {
        void onItemClicked(int position, View targetView);
    }
}
