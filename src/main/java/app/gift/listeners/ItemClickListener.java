/*
 * Click listener tied to one list position: each click forwards that fixed position and the
 * clicked view to an ItemClickCallback.
 */
package app.gift.listeners;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        // The position is captured once and is final, so it is reported unchanged even if the item
        // later moves.
        this.position = position;
    }
    
    public interface ItemClickCallback {
        void onItemClick(int pos, View view);
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }
}
