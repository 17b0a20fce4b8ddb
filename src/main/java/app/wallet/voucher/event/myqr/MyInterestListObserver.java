/*
 * Observes the interest-list Resource for MyInterestActivity. On success a List payload replaces
 * activity.interestList, and then loadInterests and hideLoading run. On error loading is hidden
 * and any ErrorModel is shown.
 */
package app.wallet.voucher.event.myqr;

import com.mall.wallet.view.myqr.MyInterestActivity;

import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;


public final class MyInterestListObserver implements Observer {
    public final MyInterestActivity activity;

    public MyInterestListObserver(MyInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object state) {
        MyInterestActivity activity = this.activity;
        Resource resource = (Resource) state;
        // status ordinal 0 is success, 1 is error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                activity.hideLoading();
                ErrorModel error = resource.error;
                if (error != null) {
                    ErrorDialogHelper.instance.showError(activity, error);
                }
            }
        } else {
            Object data = resource.data;
            // Null or non-List data keeps the previous interestList, and loadInterests still runs
            // on it.
            if (data != null && data instanceof List) {
                activity.interestList = (ArrayList) data;
            } else {
                new ArrayList<>();
            }
            // loadInterests runs before hideLoading, so the list is handed over while the loading
            // indicator is still up.
            activity.loadInterests();
            activity.hideLoading();
        }
    }
}
