/*
 * Removes the error on the activity's password layout as soon as the watched text is edited; the
 * before and after callbacks do nothing.
 */
package app.profile.change.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.mall.user.view.profile.change.ChangePasswordActivity;

/**
 * Clears the password error when the text changes.
 */
public final class ConfirmPasswordErrorWatcher implements TextWatcher {

    private final ChangePasswordActivity activity;

    public ConfirmPasswordErrorWatcher(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, even when no error is set; null removes the error message.
        activity.mBinding.passwordLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
