/*
 * On click, opens the QR screen for a logged-in user and otherwise asks the fragment to show its
 * sign-in dialog. The intent comes from ViewQrActivity's LAUNCHER and is started for a result with
 * the fragment's requestCode, so the result comes back to the fragment under that code.
 */
package app.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.storage.UserStore;
import com.mall.wallet.view.myqr.ViewQrActivity;

public final class QrClickListener implements View.OnClickListener {
    public final MallHomeFragment fragment;

    public QrClickListener(final MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MallHomeFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        if (UserStore.isLoggedIn(context)) {
            ViewQrActivity.LAUNCHER launcher = ViewQrActivity.LAUNCHER;
            Context mContext = fragment.requireContext();
            Intent intent = launcher.createIntent(mContext, false, null, Boolean.TRUE);
            fragment.startActivityForResult(intent, fragment.requestCode);
        } else {
            fragment.showSignInDialog();
        }


    }
}
