/*
 * Passes each Resource for the profile settings screen on to the host fragment. If the status has
 * ordinal 0 and the Resource carries a UserModel, the linked accounts are refreshed. If the status
 * has ordinal 1, the progress display is hidden and the error is shown. Any other status is
 * ignored.
 */
package app.profile.settings;

import app.model.member.UserModel;
import app.model.resource.Resource;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ResultObserver implements Observer {
    public final ProfileSettingsFragment host;

    public ResultObserver(ProfileSettingsFragment profileSettingsFragment) {
        this.host = profileSettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileSettingsFragment profileSettingsFragment = this.host;
        Resource resource = (Resource) obj;
        int stateNone = ProfileSettingsFragment.STATE_NONE;
        Intrinsics.checkNotNullParameter(profileSettingsFragment, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                profileSettingsFragment.hideProgress();
                profileSettingsFragment.showError(resource.error);
            }
        } else {
            Object data = resource.data;
            // Data of any other type is dropped without notice, and this branch leaves the
            // progress display as it is.
            if (data != null && data instanceof UserModel) {
                profileSettingsFragment.updateLinkedAccounts((UserModel) data);
            }
        }
    }
}
