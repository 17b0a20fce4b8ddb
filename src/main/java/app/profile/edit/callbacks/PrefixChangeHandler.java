/*
 * Two click callbacks, each given the clicked View; implementers supply the behaviour.
 */
package app.profile.edit.callbacks;

import android.view.View;

public interface PrefixChangeHandler {
    void onPrefixChange(View view);

    void onNextClick(View view);
}
