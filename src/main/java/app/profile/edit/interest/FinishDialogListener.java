/*
 * Dialog button listener that finishes the held EditProfileActivity whichever button fired it.
 * ProfileSaveObserver attaches it to the OK button of its success dialog.
 */
package app.profile.edit.interest;

import android.content.DialogInterface;

import com.mall.user.view.profile.edit.EditProfileActivity;

public final class FinishDialogListener implements DialogInterface.OnClickListener {

    public final EditProfileActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    public FinishDialogListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
