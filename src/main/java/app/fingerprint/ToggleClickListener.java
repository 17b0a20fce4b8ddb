package app.fingerprint;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final FingerprintDialogFragment fragment;

    public ToggleClickListener(FingerprintDialogFragment fingerprintDialogFragment) {
        this.fragment = fingerprintDialogFragment;
    }

    /**
     * Reads the listener at click time, so a callback set after construction is used. With none
     * set, the click does nothing.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FingerprintDialogFragment fingerprintDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(fingerprintDialogFragment, "this$0");
        FingerprintDialogFragment.AuthResultListener authResultListener = fingerprintDialogFragment.getListener();
        if (authResultListener == null) {
            return;
        }
        authResultListener.onCancel();
    }
}
