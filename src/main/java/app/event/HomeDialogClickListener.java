/*
 * Any dialog button wired to this listener asks the fragment's mainListener to reset, because the
 * button index is ignored. A null mainListener makes the press do nothing.
 */
package app.event;

import android.content.DialogInterface;

import app.games.listener.ListActions;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final MallHomeFragment fragment;

    public HomeDialogClickListener(MallHomeFragment mallHomeFragment) {
        this.fragment = mallHomeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MallHomeFragment mallHomeFragment = this.fragment;
        ListActions listActions = mallHomeFragment.mainListener;
        if (listActions != null) {
            listActions.onReset();
        }
    }
}
