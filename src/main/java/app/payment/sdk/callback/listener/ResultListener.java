package app.payment.sdk.callback.listener;

import android.view.View;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// A tap on a row of a list; RecyclerTouchListener reports it.
public interface ResultListener {
    default void onClick(View view, int position) {
    }
}
