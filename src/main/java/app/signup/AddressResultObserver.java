/*
 * Handles the result of submitting the address. On success it builds a coroutine LiveData running
 * MyAddressProfileCoroutine on the IO dispatcher within the order view model's scope. It observes
 * that LiveData with the activity's address-update observer, so the next step happens there and
 * loading is not hidden here. On failure it hides loading and shows the error dialog.
 */
package app.signup;

import app.auth.ErrorDialogHelper;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.user.viewmodel.MyAddressProfileCoroutine;
import app.user.viewmodel.OrderViewModel;
import com.mall.user.view.MyAddressActivity;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.Observer;

public final class AddressResultObserver implements Observer {

  public final MyAddressActivity activity;

  public AddressResultObserver(MyAddressActivity activity) {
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
      OrderViewModel orderViewModel = this$0.getOrderViewModel();
      if (orderViewModel != null) {
        // The activity is the lifecycle owner, so delivery stops when it is destroyed; the block
        // is kept alive for the library's default timeout after observers leave.
        CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(orderViewModel).getCoroutineContext().plus(Dispatchers.getIO()), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new MyAddressProfileCoroutine()).observe(this$0, this$0.getAddressUpdateObserver());
      }
    } else if (ordinal == 1) {

      this$0.hideLoading();
      ErrorModel errorModel = it.error;
      if (errorModel != null) {
        ErrorDialogHelper.showErrorDialog(this$0, errorModel);
      }
    }
  }
}
