/*
 * Dialog click listener that closes the ChangePasswordActivity it holds.
 */
package app.profile.change.observers;

import android.content.DialogInterface;

import com.mall.user.view.profile.change.ChangePasswordActivity;

/**
 * Finishes the activity when the dialog button is clicked.
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener{

    private final ChangePasswordActivity activity;

    public FinishOnClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any button wired to this listener finishes the activity.
        activity.finish();
    }
}
