/*
 * One-method callback invoked with the clicked view for a next step.
 */
package app.ui.callback2;

import android.view.View;

public interface NextClickListener {
    void onNextClicked(View view);
}
