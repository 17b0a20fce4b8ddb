/*
 * Forwards a click on its view to the fragment's main listener through onReset, and does nothing
 * when the fragment has no main listener set.
 */
package app.event;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final MallHomeFragment fragment;

    public ButtonClickListener(final MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MallHomeFragment fragment = this.fragment;
        if (fragment.mainListener != null) {
            fragment.mainListener.onReset();
        }

    }
}
