/*
 * Observes a TakeSkipRange that wraps a voucher-list Resource for ViewQrActivity. On success it
 * opens AvailableVoucherActivity with the list and the activity's TerminalModel, and waits for a
 * result under activity.requestCode. Errors show any ErrorModel, other statuses are ignored, and
 * no branch here hides loading.
 */
package app.wallet.voucher.event.myqr;

import android.content.Intent;

import com.mall.wallet.view.myqr.AvailableVoucherActivity;
import com.mall.wallet.view.myqr.ViewQrActivity;

import app.data.points.TerminalModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import app.response.model.TakeSkipRange;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;


public final class ViewQrVoucherObserver implements Observer {
    public final ViewQrActivity activity;

    public ViewQrVoucherObserver(ViewQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object voucher) {
        ViewQrActivity activity = this.activity;
        TakeSkipRange range = (TakeSkipRange) voucher;
        Resource resource = range.data;
        // status ordinal 0 is success, 1 is error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorModel error = resource.error;
                if (error != null) {
                    ErrorDialogHelper.instance.showError(activity, error);
                }
            }
        } else {
            // The list starts empty, so null or non-List data still opens the picker, with an
            // empty voucher_list.
            ArrayList list = new ArrayList<>();
            Object data = resource.data;
            if (data != null && data instanceof List) {
                list = (ArrayList) data;
            }
            // The terminal comes from the field named userRepository. When it is null nothing is
            // started and the fetched list is dropped.
            TerminalModel terminal = activity.userRepository;
            if (terminal != null) {
                Intent intent = new Intent(activity, AvailableVoucherActivity.class);
                intent.putExtra("voucher_list", list);
                intent.putExtra("terminal", terminal);
                activity.startActivityForResult(intent, activity.requestCode);
            }
        }
    }
}
