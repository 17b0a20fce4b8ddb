/*
 * Single next-click callback that receives the view that was clicked.
 */
package app.ui.callback2;

import android.view.View;

public interface NextButtonListener {

    void onNextClicked(View view);
}
