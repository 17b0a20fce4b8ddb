/*
 * Handles the Resource returned by saving a profile on EditProfileActivity. On status ordinal 0
 * with a UserModel payload, it writes the user as JSON to the "user" key of my_prefs.xml, the
 * entry InterestListObserver reads. It then shows a non-cancelable dialog whose OK button finishes
 * the activity through FinishDialogListener. Ordinal 1 hides loading and shows resource.error, and
 * other ordinals change nothing.
 */
package app.profile.edit.interest;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import app.model.member.UserModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import app.storage.GsonHolder;

import com.mall.user.view.profile.edit.EditProfileActivity;
import com.onegalleface.ogf.R;

import androidx.lifecycle.Observer;
import android.content.Context;

public final class ProfileSaveObserver implements Observer {

    public final EditProfileActivity activity;

    @Override
    public final void onChanged(java.lang.Object value) {
        EditProfileActivity activity = this.activity;
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                activity.hideLoading();
                ErrorModel error = resource.error;
                ErrorDialogHelper.instance.showError(activity, error);
            }
        } else {
            activity.hideLoading();
            Object data = resource.data;
            // A null or non-UserModel payload only hides loading, so nothing is stored and the
            // activity stays open.
            if (data != null && data instanceof UserModel) {
                UserModel user = (UserModel) data;
                // Store the updated user in the local preferences
                SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in this process sees the new user.
                editor.putString("user", GsonHolder.gson.toJson(user)).apply();
                // Because the dialog is not cancelable, back or an outside tap cannot dismiss it,
                // and the only exit is the button that finishes the activity.
                new AlertDialog.Builder(activity).setTitle(R.string.app_name_title).setMessage(R.string.update_success)
                        .setCancelable(false).setNeutralButton(R.string.ok, new FinishDialogListener(activity)).create().show();
            }
        }
    }

    public ProfileSaveObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
