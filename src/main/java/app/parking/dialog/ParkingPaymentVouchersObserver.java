/*
 * Appends one page of vouchers to the parking payment screen's list and updates its endless-scroll
 * state. An error only shows the dialog and leaves the list and the scroll listener unchanged. A
 * success calls F(), appends a VoucherItem per voucher, and shows an empty-voucher row or calls
 * H() depending on the running total. It then recomputes lastPosition and hasMore for the next
 * page.
 */
package app.parking.dialog;

import com.mall.onegalleface.view.parking.ParkingPaymentActivity;

import app.picker.EndlessScrollListener;
import app.auth.ErrorDialogHelper;
import app.data.points.Voucher;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.parking.items.EmptyVoucherItem;
import app.parking.items.VoucherItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.Observer;


public final class ParkingPaymentVouchersObserver implements Observer {

    public final ParkingPaymentActivity activity;

    public ParkingPaymentVouchersObserver(ParkingPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ParkingPaymentActivity parkingPaymentActivity = this.activity;
        Resource resource = (Resource) obj;
        // ordinal 0: success, 1: error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorModel errorModel = resource.error;
                ErrorDialogHelper.showErrorDialog(parkingPaymentActivity, errorModel);
                return;
            }
            return;
        }
        parkingPaymentActivity.sectionAdapter.F();
        Object data = resource.data;
        if (data instanceof List) {
            List<Voucher> list = (List) data;
            if (!list.isEmpty()) {
                for (Voucher voucher : list) {
                    // vouchers is never cleared here, so each page adds to the earlier ones, and M
                    // receives the whole accumulated list.
                    parkingPaymentActivity.vouchers.add(new VoucherItem(voucher, parkingPaymentActivity));
                }
                parkingPaymentActivity.sectionAdapter.M(parkingPaymentActivity.vouchers);
            }
            // The check uses the accumulated total, not this page. An empty later page therefore
            // keeps the earlier rows instead of showing the empty row.
            if (parkingPaymentActivity.vouchers.size() == 0) {
                parkingPaymentActivity.sectionAdapter.K(new EmptyVoucherItem());
            } else {
                parkingPaymentActivity.sectionAdapter.H();
            }
            EndlessScrollListener endlessScrollListener = parkingPaymentActivity.scrollListener;
            endlessScrollListener.loading = false;
            // lastPosition counts only VoucherItem entries among y()'s results, so entries of
            // other types do not shift it. For example, 20 vouchers plus one other entry give 20.
            List<e.m.a.e_2> groups = parkingPaymentActivity.sectionAdapter.y();
            ArrayList voucherItems = new ArrayList();
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof VoucherItem) {
                    voucherItems.add(next);
                }
            }
            endlessScrollListener.lastPosition = voucherItems.size();
            // A page of 15 or more means another page may exist. A page of 7 sets hasMore to false
            // and ends paging.
            endlessScrollListener.hasMore = list.size() >= 15;
        }

    }
}
