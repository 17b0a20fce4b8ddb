/*
 * Next-click callback plus a hook that receives the edited phone number as a string.
 */
package app.ui.callback2;

import android.view.View;

public interface PhoneNextListener {
    void onNextClicked(View view);
    void onPhoneNumberChanged(String phoneNumber);

}
