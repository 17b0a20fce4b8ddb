/*
 * Deselects one voucher on the parking payment screen when a dialog button is clicked. It scans
 * the activity's voucher items for the first whose serial number matches the captured voucher. It
 * clears the selected flag on that voucher and on its reward when one exists, calls m() on the
 * item, and stops.
 */
package app.parking.dialog;

import android.content.DialogInterface;

import com.mall.onegalleface.view.parking.ParkingPaymentActivity;

import app.data.points.RewardModel;
import app.data.points.Voucher;
import app.parking.items.VoucherItem;

import java.util.Objects;

public final class VoucherDialogClickListener implements DialogInterface.OnClickListener {

    public final ParkingPaymentActivity activity;
    public final Voucher voucher;

    public VoucherDialogClickListener(ParkingPaymentActivity activity, Voucher voucher) {
        this.activity = activity;
        this.voucher = voucher;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ParkingPaymentActivity parkingPaymentActivity = this.activity;
        Voucher voucher = this.voucher;
        for (VoucherItem voucherItem : parkingPaymentActivity.vouchers) {
            // Matching by serial number with Objects.equals means the captured voucher need not be
            // the same instance, and two null serials count as equal. If nothing matches, nothing
            // changes.
            if (Objects.equals(voucherItem.voucher.getSerialNumber(), voucher.getSerialNumber())) {
                voucherItem.voucher.selected = false;
                RewardModel reward = voucherItem.voucher.getReward();
                if (reward != null) {
                    reward.selected = false;
                }
                voucherItem.m();
                return;
            }
        }
    }
}
