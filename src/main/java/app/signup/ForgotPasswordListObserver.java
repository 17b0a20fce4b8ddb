package app.signup;

import app.common.model.CountryModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.ui.binding2.FormBindingBase;
import app.core.user.form.AddressFormState;

import com.mall.user.view.ForgotPasswordActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

public final class ForgotPasswordListObserver implements Observer {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordListObserver(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ForgotPasswordActivity activity2 = this.activity;
        Resource resource = (Resource) value;
        if (resource.status == ResourceStatus.SUCCESS) {
            Object data = resource.data;
            // Items must be CountryModel.
            if (data instanceof List) {
                ArrayList countries = (ArrayList) data;
                AddressFormState addressFormState = activity2.getPhoneForm();
                if (addressFormState != null) {
                    // Each country is copied into a new CountryModel, so the form options
                    // share no objects with the resource data.
                    ArrayList copies = new ArrayList();
                    for (Object item : countries) {
                        CountryModel country = (CountryModel) item;
                        CountryModel copy = new CountryModel();
                        copy.setDialCode(country.getDialCode());
                        copy.setId(country.getId());
                        copy.setIsDefault(country.getIsDefault());
                        copy.setName(country.getName());
                        copies.add(copy);
                    }
                    // Options are replaced, not merged, so an empty list clears them. selected is
                    // then recomputed from the new options.
                    addressFormState.options.clear();
                    addressFormState.options.addAll(copies);
                    addressFormState.selected = CollectionsKt.firstOrNull(addressFormState.options);
                }
            }
            // Rebinding happens on every handled emission, even when data is not a List or
            // phoneForm is null.
            FormBindingBase formBindingBase = activity2.mBinding;
            formBindingBase.setViewModel(activity2.getPhoneForm());
        }
    }
}
