/*
 * Watches a switch on the signup profile screen. When that switch is turned off while
 * mSecondSwitch is also off, mAutoSwitch is checked again. Turning a switch on never changes
 * anything.
 */
package app.signup;

import android.widget.CompoundButton;

import app.ui.binding2.FormBindingBase2;

import com.mall.user.view.SignupProfileActivity;

public final class SignupProfileCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SignupProfileActivity activity;

    public SignupProfileCheckListener(SignupProfileActivity signupProfileActivity) {
        this.activity = signupProfileActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SignupProfileActivity activity2 = this.activity;
        // Keeps at least one of the two switches checked.
        if (!isChecked) {
            FormBindingBase2 formBindingBase2 = activity2.mBinding;
            if (!formBindingBase2.mSecondSwitch.isChecked()) {
                FormBindingBase2 binding = activity2.mBinding;
                // If this listener is attached to mAutoSwitch, this call re-enters it with
                // isChecked true. That path does nothing, so there is no recursion.
                binding.mAutoSwitch.setChecked(true);
            }
        }
    }
}
