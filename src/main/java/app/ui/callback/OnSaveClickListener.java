/*
 * Single-method callback invoked with the view the user tapped to save.
 */
package app.ui.callback;

import android.view.View;

public interface OnSaveClickListener {
    void onSaveClick(View view);
}
