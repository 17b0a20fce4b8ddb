/*
 * Callback that is given the clicked view when an action is triggered.
 */
package app.gift.callbacks;

import android.view.View;

public interface ActionCallbacks {
    void onActionClicked(View view);
}
