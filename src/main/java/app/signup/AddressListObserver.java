/*
 * Fills in the address form once the country list loads, acting only on status ordinal 0. When the
 * stored user's address has no country, it sets it to the name of the first country flagged
 * default. It then points the form view model at the user and calls f() on it. Every success ends
 * by binding the view model to the form binding, even when the data was not a list.
 */
package app.signup;

import app.common.model.CountryModel;
import app.model.member.AddressModel;
import app.model.member.UserModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.ui.binding2.AddressFormBinding;
import app.core.user.form.PostcodeFormViewModel;
import com.mall.user.view.MyAddressActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class AddressListObserver implements Observer {

  public final MyAddressActivity activity;

  public AddressListObserver(MyAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    MyAddressActivity this$0 = this.activity;
    Resource it = (Resource) obj;
    int i2 = MyAddressActivity.NO_RESULT;
    ResourceStatus status = it.status;
    int ordinal = status.ordinal();
    if (ordinal == 0) {

      Object data = it.data;
      if (data instanceof List) {
        Iterable list = (ArrayList) data;
        UserModel userModel = this$0.getUser();
        AddressModel currentAddress;
        String country;
        if (userModel != null && (currentAddress = userModel.getAddress()) != null) {
          country = currentAddress.getCountry();
        } else {
          country = null;
        }
        // without a country, preselect the default one from the list
        if (country == null || country.length() == 0) {
          UserModel userModel2 = this$0.getUser();
          AddressModel address = userModel2 != null ? userModel2.getAddress() : null;
          if (address != null) {
            Object obj2 = null;
            // Linear scan that stops at the first country whose isDefault is Boolean.TRUE; a null
            // flag counts as not default because areEqual compares nulls. Example: flags [null,
            // false, true, true] pick the third entry.
            for (Object next : list) {
              if (Intrinsics.areEqual(((CountryModel) next).getIsDefault(), Boolean.TRUE)) {
                obj2 = next;
                break;
              }
            }
            CountryModel countryModel = (CountryModel) obj2;
            String name = countryModel != null ? countryModel.getName() : null;
            // An empty string replaces null when no country is flagged default, so the country set
            // here is never null.
            if (name == null) {
              name = "";
            }
            address.setCountry(name);
          }
          // The view model is refreshed whenever the country was missing, even if the user has no
          // address to update.
          PostcodeFormViewModel postcodeFormViewModel = this$0.getBindingModel();
          if (postcodeFormViewModel != null) {
            postcodeFormViewModel.address = this$0.getUser();
          }
          if (postcodeFormViewModel != null) {
            postcodeFormViewModel.f();
          }
        }
      }
      // An unset binding ends in the uninitialized-property exception for mBinding rather than a
      // silent skip.
      AddressFormBinding addressFormBinding = this$0.binding;
      if (addressFormBinding != null) {
        addressFormBinding.setViewModel(this$0.getBindingModel());
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
      }
    }
  }
}
