/*
 * Removes the error on the activity's confirm-password layout whenever the watched text is edited;
 * the other callbacks are empty.
 */
package app.profile.change.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.mall.user.view.profile.change.ChangePasswordActivity;

/**
 * Clears the confirm password error when the text changes.
 */
public final class NewPasswordErrorWatcher implements TextWatcher {

    private final ChangePasswordActivity activity;

    public NewPasswordErrorWatcher(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, so a shown error disappears on the first change.
        activity.mBinding.confirmPasswordLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
