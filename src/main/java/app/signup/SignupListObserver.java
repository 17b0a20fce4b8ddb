/*
 * Fills the signup billing form with the country list delivered in a successful Resource, then
 * rebinds the form to the activity's SignUpBinding. The list replaces the form's options, and the
 * first option becomes the selected region. The binding is refreshed on each SUCCESS, even when
 * the payload is not a List or the form is absent. After every success, the view therefore points
 * at the form object that getSignupForm currently returns.
 */
package app.signup;

import com.mall.user.view.SignupActivity;

import app.common.model.CountryModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.ui.binding2.SignUpBinding;
import app.core.user.form.BillingFormState;


import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SignupListObserver implements Observer {
    public final SignupActivity activity;

    public SignupListObserver(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SignupActivity signupActivity = this.activity;
        Resource resource = (Resource) obj;
        SignupActivity.Companion companion = SignupActivity.Companion;
        Intrinsics.checkNotNullParameter(signupActivity, "this$0");
        ResourceStatus status = resource.status;
        // Only SUCCESS is handled; every other status leaves both the form and the binding
        // untouched.
        switch (status) {
            case SUCCESS: {
                Object data = resource.data;
                if (data instanceof List) {
                    // The payload is treated as an ArrayList whose elements are read as
                    // CountryModel in the loop below.
                    ArrayList arrayList = (ArrayList) data;
                    BillingFormState billingFormState = signupActivity.getSignupForm();

                    if (billingFormState != null) {
                        Intrinsics.checkNotNullParameter(arrayList, "list");
                        ArrayList arrayList2 = new ArrayList<>();
                        // Each entry is copied field by field into a new CountryModel, so the
                        // form never holds the source model objects.
                        for (CountryModel next : (ArrayList<CountryModel>) arrayList) {
                            CountryModel shippingCountry = new CountryModel();
                            shippingCountry.setDialCode(next.getDialCode());
                            shippingCountry.setId(next.getId());
                            shippingCountry.setIsDefault(next.getIsDefault());
                            shippingCountry.setName(next.getName());
                            arrayList2.add(shippingCountry);
                        }
                        // Clearing before adding replaces the options instead of appending to
                        // them, so a repeated SUCCESS does not duplicate countries.
                        billingFormState.options.clear();
                        billingFormState.options.addAll(arrayList2);
                        // firstOrNull picks the first copied country; for example, with three
                        // countries the region becomes the first of the three. An empty list
                        // leaves selectedRegion null.
                        billingFormState.selectedRegion = CollectionsKt.firstOrNull(billingFormState.options);
                    }
                }
                SignUpBinding signUpBinding = signupActivity.mBinding;

                if (signUpBinding != null) {
                    // A null mBinding throws UninitializedPropertyAccessException after the form
                    // has already been updated.
                    signUpBinding.setViewModel(signupActivity.getSignupForm());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                break;
            }
            default:
                break;
        }
    }
}
