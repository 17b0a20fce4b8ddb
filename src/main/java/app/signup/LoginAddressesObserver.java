/*
 * Loads the country list into the login form state; statuses other than success are ignored. On
 * success with list data, it copies each CountryModel's id, dial code, default flag and name into
 * new objects. It replaces the form's options with those copies and selects the first one. The
 * form state is then bound to the login binding.
 */
package app.signup;

import app.common.model.CountryModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.ui.binding2.ChangePhoneBinding;
import app.core.user.form.ShippingFormState;
import com.mall.user.view.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

public final class LoginAddressesObserver implements Observer {

  public final LoginActivity activity;

  public LoginAddressesObserver(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    LoginActivity this$0 = this.activity;
    Resource it = (Resource) obj;
    ResourceStatus status = it.status;
    int ordinal = status.ordinal();
    if (ordinal == 0) {
      Object data = it.data;
      if (data instanceof List) {
        ArrayList list = (ArrayList) data;
        ShippingFormState shippingFormState = this$0.getCredentials();
        if (shippingFormState != null) {
          // copy each country into a fresh option before replacing the current ones
          ArrayList clone = new ArrayList<>();
          for (CountryModel country : (ArrayList<CountryModel>) list) {
            CountryModel copy = new CountryModel();
            copy.setId(country.getId());
            copy.setDialCode(country.getDialCode());
            copy.setIsDefault(country.getIsDefault());
            copy.setName(country.getName());
            clone.add(copy);
          }
          // Clearing and adding in place keeps the same options list object, so anything holding
          // that reference sees the new entries.
          shippingFormState.options.clear();
          shippingFormState.options.addAll(clone);
          // firstOrNull gives null for an empty list, leaving nothing selected; the first entry is
          // chosen even if another is flagged default.
          shippingFormState.selected = CollectionsKt.firstOrNull(shippingFormState.options);
        }
      }
      // Binding happens on every success, even when the data is not a list or the form state is
      // missing.
      ChangePhoneBinding changePhoneBinding = this$0.mBinding;
      if (changePhoneBinding != null) {
        changePhoneBinding.setViewModel(this$0.getCredentials());
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
      }
    }
  }
}
