/*
 * Applies a postal-code lookup result to the address form; loading and error statuses are ignored.
 * A valid code fills street 1 with the block number and building name, and street 2 with the road
 * name. An invalid code sets postcodeError through h() with the invalid-postal-code message and
 * sets postcodeChanged. Either way, f() is called on the form view model afterwards, once the
 * address or error has been updated.
 */
package app.signup;

import app.model.member.AddressModel;
import app.model.member.UserModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.response.model.ResultPostalCodeValidateModel;
import app.core.user.form.PostcodeFormViewModel;
import com.mall.user.view.MyAddressActivity;
import com.onegalleface.ogf.R;
import androidx.lifecycle.Observer;

public final class AddressPostalCodeObserver implements Observer {

  public final MyAddressActivity activity;

  public AddressPostalCodeObserver(MyAddressActivity activity) {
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
      // Data of any other type, or none, leaves the form untouched, including the closing f()
      // call.
      if (data != null && (data instanceof ResultPostalCodeValidateModel)) {
        ResultPostalCodeValidateModel resultPostalCodeValidateModel = (ResultPostalCodeValidateModel) data;
        if (resultPostalCodeValidateModel.isValid()) {
          // Block and building are joined with one space; e.g. block "10" and building "Tower"
          // give "10 Tower".
          String f2 = resultPostalCodeValidateModel.getBlockNo() + " " + resultPostalCodeValidateModel.getBuildingName();
          UserModel userModel = this$0.getUser();
          AddressModel address2 = userModel != null ? userModel.getAddress() : null;
          if (address2 != null) {
            address2.setStreet1(f2);
          }
          UserModel userModel2 = this$0.getUser();
          AddressModel address3 = userModel2 != null ? userModel2.getAddress() : null;
          if (address3 != null) {
            String roadName = resultPostalCodeValidateModel.getRoadName();
            // A missing road name sets street 2 to an empty string rather than keeping its old
            // value.
            if (roadName == null) {
              roadName = "";
            }
            address3.setStreet2(roadName);
          }
        } else {
          PostcodeFormViewModel postcodeFormViewModel = this$0.getBindingModel();
          if (postcodeFormViewModel != null) {
            k.l.i postcodeError = postcodeFormViewModel.postcodeError;
            if (postcodeError != null) {
              postcodeError.h(R.string.error_invalid_postal_code);
            }
          }
          PostcodeFormViewModel postcodeFormViewModel2 = this$0.getBindingModel();
          if (postcodeFormViewModel2 != null) {
            postcodeFormViewModel2.postcodeChanged = true;
          }
        }
        // Runs after both the valid and invalid branches, so it sees either the new street lines
        // or the new error.
        PostcodeFormViewModel postcodeFormViewModel3 = this$0.getBindingModel();
        if (postcodeFormViewModel3 != null) {
          postcodeFormViewModel3.f();
        }
      }
    }
  }
}
