/*
 * Watches the new-password input. It clears that field's error on each change and, after the
 * change, tints the input by the activity's password check.
 */
package app.profile.change.observers;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import com.mall.user.view.profile.change.ChangePasswordActivity;
import com.onegalleface.ogf.R;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

/**
 * Clears the new password error on edit and tints the new password input by the result of the
 * password check.
 */
public final class PasswordTextWatcher implements TextWatcher {

    private final ChangePasswordActivity activity;

    public PasswordTextWatcher(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clears the error on every edit, before afterTextChanged runs the check.
        activity.mBinding.newPasswordLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean status;
        // String.valueOf turns a null Editable into "null" rather than failing.
        status = activity.mBinding.passwordCheckingIndicator.checkPassword(String.valueOf(s));
        // A passing check gives colorPrimaryDark and a failing one gives editTextError, recomputed
        // after every edit.
        ViewCompat.setBackgroundTintList(activity.mBinding.newPasswordInput,
                ColorStateList.valueOf(ContextCompat.getColor(activity, status ? R.color.colorPrimaryDark : R.color.editTextError)));
    }

}
