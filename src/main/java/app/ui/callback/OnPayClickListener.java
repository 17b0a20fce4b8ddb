/*
 * Single-method callback invoked with the view the user tapped to pay.
 */
package app.ui.callback;

import android.view.View;

public interface OnPayClickListener {
    void onPayClick(View view);
}
