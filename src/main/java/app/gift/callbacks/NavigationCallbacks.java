/*
 * Two click callbacks, one for the contact list and one for next.
 */
package app.gift.callbacks;

import android.view.View;

public interface NavigationCallbacks {
    void contactListClicked(View view);
    void nextClicked(View view);
}
