/*
 * Saves the user on the device when a Resource for the profile details screen arrives with status
 * ordinal 0 and a UserModel payload. The model is serialized to JSON and written under the key
 * "user" in the private preferences file "my_prefs.xml". A status with ordinal 1 shows the error
 * on the fragment instead, and other statuses do nothing. The Context comes from the fragment's
 * binding, so that binding must exist before a successful result is delivered.
 */
package app.profile.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import app.model.member.UserModel;
import app.model.resource.Resource;
import app.storage.GsonHolder;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class UserPrefsObserver implements Observer {
    public final ProfileDetailsFragment fragment;

    public UserPrefsObserver(ProfileDetailsFragment profileDetailsFragment) {
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileDetailsFragment profileDetailsFragment = this.fragment;
        Resource resource = (Resource) obj;
        int stateNone = ProfileDetailsFragment.STATE_NONE;
        Intrinsics.checkNotNullParameter(profileDetailsFragment, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                profileDetailsFragment.showError(resource.error);
            }
        } else {
            Object data = resource.data;
            if (data != null && data instanceof UserModel) {
                ViewDataBinding viewDataBinding = profileDetailsFragment.binding;
                if (viewDataBinding != null) {
                    Context context = viewDataBinding.j.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "mBinding.root.context");
                    UserModel userModel = (UserModel) data;
                    Intrinsics.checkParameterIsNotNull(context, "context");
                    // MODE_PRIVATE keeps the file readable only by this app, and each success
                    // overwrites the previous "user" entry.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                    Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026l\", Context.MODE_PRIVATE)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    GsonHolder gsonHolder = GsonHolder.instance;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background without reporting failures.
                    edit.putString("user", GsonHolder.gson.toJson(userModel)).apply();
                    return;
                }
                // Reached only when the binding is null: the UserModel is not saved and an
                // UninitializedPropertyAccessException is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
