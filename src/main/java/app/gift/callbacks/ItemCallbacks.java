/*
 * Two callbacks on a spending transaction, one for a click and one for a long click, each given
 * the view.
 */
package app.gift.callbacks;

import android.view.View;

import app.data.points.SpendingTransactionModel;

public interface ItemCallbacks {
    void onItemClicked(View view, SpendingTransactionModel model);
    void onItemLongClicked(View view, SpendingTransactionModel model);
}
