/*
 * Holds the state of a terms form: a binding, a fragment manager, a user, a terms listener, a
 * length limit and two switch listeners. secondSwitchListener re-checks mSecondSwitch when it gets
 * an uncheck while mAutoSwitch is not on. returnOrderData does the same for mAutoSwitch while
 * mSecondSwitch is not on. Both read the switches through binding, so binding must be set before
 * events arrive for them to act.
 */
package app.core.user.form;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.model.member.UserModel;
import app.ui.callback2.TermsListener;
import app.ui.binding2.FormBindingBase2;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class TermsFormViewModel extends k.l.a {
    public FormBindingBase2 binding;
    public FragmentManager picker;
    public UserModel address;
    public TermsListener listener;
    public int maxLength;
    public CompoundButton.OnCheckedChangeListener secondSwitchListener;
    public CompoundButton.OnCheckedChangeListener returnOrderData;

    public TermsFormViewModel() {
        // keeps at least one of the two switches checked
        this.secondSwitchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Turning a switch on is ignored; only an uncheck can lead to a change.
                if (!isChecked) {
                    FormBindingBase2 formBindingBase2 = binding;
                    CompoundButton otherSwitch;
                    Boolean returnOrderDetail;
                    // The other switch's state is read fresh from the binding at each event, not
                    // cached.
                    if (formBindingBase2 != null && (otherSwitch = formBindingBase2.mAutoSwitch) != null) {
                        returnOrderDetail = otherSwitch.isChecked();
                    } else {
                        returnOrderDetail = null;
                    }
                    // A missing binding or auto switch gives null, which is not TRUE, so it counts
                    // as off; with auto off, an uncheck sets mSecondSwitch back on.
                    if (!Intrinsics.areEqual(returnOrderDetail, Boolean.TRUE)) {
                        FormBindingBase2 currentBinding = binding;
                        SwitchCompat goBackToOrder = currentBinding != null ? currentBinding.mSecondSwitch : null;
                        if (goBackToOrder == null) {
                            return;
                        }
                        goBackToOrder.setChecked(true);
                    }
                }
            }
        };
        this.maxLength = 18;
        this.returnOrderData = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The same rule with the roles swapped: an uncheck while mSecondSwitch is not on
                // sets mAutoSwitch back on.
                if (!isChecked) {
                    FormBindingBase2 formBindingBase2 = binding;
                    CompoundButton otherSwitch;
                    Boolean returnOrderDetail;
                    if (formBindingBase2 != null && (otherSwitch = formBindingBase2.mSecondSwitch) != null) {
                        returnOrderDetail = otherSwitch.isChecked();
                    } else {
                        returnOrderDetail = null;
                    }
                    // null from a missing binding or second switch again counts as off, so
                    // mAutoSwitch is re-checked when it exists.
                    if (!Intrinsics.areEqual(returnOrderDetail, Boolean.TRUE)) {
                        FormBindingBase2 currentBinding = binding;
                        SwitchCompat goBackToOrder = currentBinding != null ? currentBinding.mAutoSwitch : null;
                        if (goBackToOrder == null) {
                            return;
                        }
                        goBackToOrder.setChecked(true);
                    }
                }
            }
        };
    }
}
