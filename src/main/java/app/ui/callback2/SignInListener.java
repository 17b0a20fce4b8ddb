/*
 * Callbacks for a next click and a sign-in click, each given the view.
 */
package app.ui.callback2;

import android.view.View;

public interface SignInListener {
    void onNextClicked(View view);
    void onSignInClicked(View view);
}
