/*
 * A click on its view asks the fragment's mainListener to refresh. The listener is read at click
 * time, and a null listener makes the click do nothing.
 */
package app.event;

import android.view.View;

import app.games.listener.ListActions;

public final class HomeActionClickListener implements View.OnClickListener {
    public final MallHomeFragment fragment;

    public HomeActionClickListener(MallHomeFragment mallHomeFragment) {
        this.fragment = mallHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        MallHomeFragment mallHomeFragment = this.fragment;
        ListActions listActions = mallHomeFragment.mainListener;
        if (listActions != null) {
            listActions.onRefresh();
        }
    }
}
