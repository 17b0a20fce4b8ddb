/*
 * Turns the status of a Resource into an unlink result message on the host fragment. The message
 * text does not come from the Resource. It is read from the fragment's TextViewModel text value
 * when the status arrives, so that value must be set before the observer fires. Ordinal 0 reports
 * the text with true and ordinal 1 with false. Other statuses do nothing.
 */
package app.profile.settings;

import android.text.TextUtils;

import app.model.resource.Resource;
import app.profile.viewmodel.TextViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class TextLoadObserver implements Observer {
    public final ProfileSettingsFragment host;

    public TextLoadObserver(ProfileSettingsFragment profileSettingsFragment) {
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
                TextViewModel textViewModel = profileSettingsFragment.viewModel;
                if (textViewModel != null) {
                    String text = textViewModel.text.getValue();
                    // A null or empty text means nothing is shown, even though a status arrived.
                    if (text != null) {
                        if (!TextUtils.isEmpty(text)) {
                            profileSettingsFragment.showUnlinkResult(text, false);
                        }
                    }
                } else {
                    // A view model that was never assigned throws
                    // UninitializedPropertyAccessException named mViewModel instead of being
                    // skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            }
        } else {
            TextViewModel textViewModel2 = profileSettingsFragment.viewModel;
            if (textViewModel2 != null) {
                String text2 = textViewModel2.text.getValue();
                if (text2 != null) {
                    if (!TextUtils.isEmpty(text2)) {
                        profileSettingsFragment.showUnlinkResult(text2, true);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
        }
    }
}
