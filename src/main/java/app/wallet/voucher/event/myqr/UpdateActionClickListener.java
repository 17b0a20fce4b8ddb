/*
 * Click handler for WelcomeDialog that passes the click to the dialog's listener through
 * onUpdateClick. It hands over the binding's updateButton rather than the clicked view.
 */
package app.wallet.voucher.event.myqr;

import android.view.View;
import android.widget.Button;

import app.ui.binding3.UpdatePromptBindingBase;

public final class UpdateActionClickListener implements View.OnClickListener {
    public final WelcomeDialog screen;

    public UpdateActionClickListener(WelcomeDialog screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        WelcomeDialog screen = this.screen;
        WelcomeDialog.WelcomeDialogListener listener = screen.listener;
        // With no listener set, the click is dropped.
        if (listener != null) {
            UpdatePromptBindingBase binding = screen.mBinding;
            Button updateAction = binding.updateButton;
            listener.onUpdateClick(updateAction);
        }
    }
}
