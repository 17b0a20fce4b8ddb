/*
 * Callbacks for a terms-and-conditions click and a next click.
 */
package app.ui.callback2;

import android.view.View;

public interface TermsListener {
    void onTnCClicked(View view);
    void onNextClicked(View view);
}
