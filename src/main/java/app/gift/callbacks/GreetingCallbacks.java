/*
 * Callback that receives the view and point transaction when a greeting is chosen.
 */
package app.gift.callbacks;

import android.view.View;

import app.data.points.PointTransactionModel;

public interface GreetingCallbacks {
    void onGreetingSelected(View view, PointTransactionModel transactionModel);
}
