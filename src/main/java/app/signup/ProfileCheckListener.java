/*
 * Reacts to a toggle on the signup profile screen. When the toggle is unchecked while the
 * activity's mAutoSwitch is off, mSecondSwitch is set checked; checking the toggle does nothing.
 */
package app.signup;

import android.widget.CompoundButton;

import com.mall.user.view.SignupProfileActivity;

import app.ui.binding2.FormBindingBase2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SignupProfileActivity activity;

    public ProfileCheckListener(SignupProfileActivity signupProfileActivity) {
        this.activity = signupProfileActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        SignupProfileActivity signupProfileActivity = this.activity;
        Intrinsics.checkNotNullParameter(signupProfileActivity, "this$0");
        if (!checked) {
            FormBindingBase2 formBindingBase2 = signupProfileActivity.mBinding;
            if (formBindingBase2 == null) {
                // An unset mBinding throws UninitializedPropertyAccessException instead of
                // ignoring the change.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            } else if (!formBindingBase2.mAutoSwitch.isChecked()) {
                FormBindingBase2 formBindingBase22 = signupProfileActivity.mBinding;
                if (formBindingBase22 != null) {
                    formBindingBase22.mSecondSwitch.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
    }
}
