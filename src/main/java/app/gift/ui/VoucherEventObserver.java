/*
 * Lifecycle Observer that copies expiring-point data into the fragment's amount item. Only a
 * SUCCESS resource whose data is an ExpiringPointModel has any effect. Other statuses, other data
 * types and a missing amount item are ignored.
 */
package app.gift.ui;

import androidx.lifecycle.Observer;

import app.data.points.ExpiringPointModel;
import app.model.points.VoucherAmountItem;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;

public final class VoucherEventObserver implements Observer {
    public final VoucherWalletFragment fragment;

    public VoucherEventObserver(VoucherWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource) it;
        ResourceStatus status = resource.getStatus();
        switch (status) {
            case SUCCESS: {
                Object data = resource.getData();
                if (data != null && data instanceof ExpiringPointModel) {
                    VoucherAmountItem amountItem = fragment.amountItem;
                    if (amountItem != null) {
                        // The item is changed in place, and notifyChange then refreshes whatever
                        // is bound to it.
                        amountItem.voucher = (ExpiringPointModel) data;
                    }
                    if (amountItem == null) {
                        break;
                    }
                    amountItem.notifyChange();
                }
                break;
            }
            default:
                break;
        }
    }
}
