/*
 * Click handler that opens GiftItActivity from VoucherDetailActivity. It forwards the activity's
 * voucher list and the phone-number prefix and length from the intent that started the activity,
 * and waits for a result under request code 3.
 */
package app.gift.ui;

import android.content.Intent;
import android.view.View;

import com.mall.wallet.view.GiftItActivity;
import com.mall.wallet.view.VoucherDetailActivity;

import app.data.points.RewardModel;

import java.util.ArrayList;

public final class VoucherDetailGiftClickListener implements View.OnClickListener {
    public final VoucherDetailActivity activity;

    public VoucherDetailGiftClickListener(VoucherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VoucherDetailActivity activity = this.activity;
        ArrayList<RewardModel> list = activity.voucherList;
        Intent intent = activity.getIntent();
        // With no launching intent, both prefix and length become null. With an intent that lacks
        // phone_number_length, the length defaults to 0, boxed as an Integer.
        String prefix = intent == null ? null : intent.getStringExtra("phone_number_prefix");
        Intent lengthIntent = activity.getIntent();
        Integer length = lengthIntent != null ? Integer.valueOf(lengthIntent.getIntExtra("phone_number_length", 0)) : null;
        Intent giftIntent = new Intent(activity, GiftItActivity.class);
        giftIntent.putExtra("voucher_list", list);
        giftIntent.putExtra("phone_number_prefix", prefix);
        giftIntent.putExtra("phone_number_length", length);
        activity.startActivityForResult(giftIntent, 3);
    }
}
