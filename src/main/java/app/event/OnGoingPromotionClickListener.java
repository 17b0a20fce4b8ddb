/*
 * On click, MallHomeFragment starts OnGoingPromotionActivity for a result with request code 1. The
 * answer therefore comes back to the fragment's onActivityResult under code 1, not to the host
 * activity.
 */
package app.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mall.tenantmall.view.redemption.OnGoingPromotionActivity;

public final class OnGoingPromotionClickListener implements View.OnClickListener {
    public final MallHomeFragment fragment;

    public OnGoingPromotionClickListener(MallHomeFragment mallHomeFragment) {
        this.fragment = mallHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        MallHomeFragment mallHomeFragment = this.fragment;
        Context context = mallHomeFragment.requireContext();
        mallHomeFragment.startActivityForResult(new Intent(context, OnGoingPromotionActivity.class), 1);
    }
}
