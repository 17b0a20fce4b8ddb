/*
 * Saves the user received on success into private shared preferences as Gson JSON under the key
 * "user". On failure it hides loading and shows an error dialog.
 */
package app.profile.change.observers;

import android.content.SharedPreferences;

import app.picker.ErrorDialogHelper;
import app.model.member.UserModel;
import app.model.resource.Resource;
import app.storage.GsonHolder;

import com.mall.user.view.profile.change.EmailAndSMSSettingActivity;
import androidx.lifecycle.Observer;
import android.content.Context;


/**
 * Stores a received user as serialized text in the shared preferences.
 */
public final class EmailSettingsSaveObserver implements Observer<Resource<Object>>{

    private final EmailAndSMSSettingActivity activity;

    public EmailSettingsSaveObserver(EmailAndSMSSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        switch (resource.status) {
            case ERROR:
                activity.hideLoading();
                ErrorDialogHelper.instance.showError(activity, resource.error);
                break;
            // Unlike ERROR, this branch does not hide the loading indicator, and data that is not
            // a UserModel is ignored.
            case SUCCESS:
                if (resource.data instanceof UserModel) {
                    UserModel user = (UserModel) resource.data;
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // apply() writes in the background without reporting failure; each new save
                    // replaces the stored JSON.
                    editor.putString("user", GsonHolder.gson.toJson(user)).apply();
                }
                break;
        }
    }
}
