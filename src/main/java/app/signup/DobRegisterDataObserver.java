/*
 * Takes the age from a successful AgeModel resource and writes it into the visibility field of the
 * form returned by getDobForm(). It then calls f() on that same form.
 */
package app.signup;

import app.model.member.AgeModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.core.user.form.AddressFormViewModel;

import com.mall.user.view.DobRegisterActivity;
import androidx.lifecycle.Observer;

public final class DobRegisterDataObserver implements Observer {
    public final DobRegisterActivity activity;

    public DobRegisterDataObserver(DobRegisterActivity dobRegisterActivity) {
        this.activity = dobRegisterActivity;
    }

    @Override
    public final void onChanged(Object value) {
        DobRegisterActivity dobRegisterActivity = this.activity;
        Resource resource = (Resource) value;
        // Only SUCCESS is handled. Any other status returns before the form is touched.
        if (resource.status != ResourceStatus.SUCCESS) {
            return;
        }
        Object data = resource.data;
        // Null data or data that is not an AgeModel leaves the form untouched.
        if (data != null && (data instanceof AgeModel)) {
            AgeModel ageModel = (AgeModel) data;
            AddressFormViewModel addressFormViewModel = dobRegisterActivity.getDobForm();
            if (addressFormViewModel != null) {
                // The age value is stored as it stands, with no range check.
                addressFormViewModel.visibility = ageModel.getAge();
            }
            // getDobForm() is read a second time, typed as k.l.a, and null-checked on its own. A
            // null form therefore skips both the assignment and the f() call.
            k.l.a observable = dobRegisterActivity.getDobForm();
            if (observable == null) {
                return;
            }
            observable.f();
        }
    }
}
