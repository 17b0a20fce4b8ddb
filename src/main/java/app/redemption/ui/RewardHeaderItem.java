/*
 * A list row pairing an optional RewardChannelModel with an optional RewardModel in the
 * item_channel_reward_header layout. h copies both into a CheckoutItem, with marketplace as
 * product and reward as game, and sets it on the PaymentItemBinding. It also makes the icon image
 * report clicks to HeaderListener through HeaderClickListener.
 */
package app.redemption.ui;

import android.view.View;

import app.common.model.RewardChannelModel;
import app.data.points.RewardModel;
import app.databinding.PaymentItemBinding;
import app.games.item.CheckoutItem;

import com.onegalleface.ogf.R;

import kotlin.jvm.internal.Intrinsics;

public final class RewardHeaderItem extends e.m.a.m.a<PaymentItemBinding> {
    public RewardChannelModel reward;
    public RewardModel marketplace;
    public HeaderListener listener;

    public RewardHeaderItem(RewardChannelModel reward, RewardModel marketplace, HeaderListener mListener, int defaults) {
        Intrinsics.checkNotNullParameter(mListener, "mListener");
        // Each set bit in defaults replaces the matching argument with null
        RewardChannelModel channel = (defaults & 1) != 0 ? null : reward;
        RewardModel model = (defaults & 2) != 0 ? null : marketplace;
        this.reward = channel;
        this.marketplace = model;
        this.listener = mListener;
    }

    @Override
    public void h(PaymentItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        CheckoutItem item = new CheckoutItem();
        item.product = this.marketplace;
        item.game = this.reward;
        viewBinding.setPayment(item);
        // The click listener reads reward and marketplace when clicked, so later writes, such as
        // RewardDetailStateObserver's marketplace update, are seen without rebinding.
        viewBinding.iconImage.setOnClickListener(new HeaderClickListener(this));
        viewBinding.o();
    }

    @Override
    public PaymentItemBinding l(View view) {
        Intrinsics.checkNotNullParameter(view,"view");
        PaymentItemBinding bind = PaymentItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind,"bind(view)");
        return bind;
    }
    @Override
    public int k() {
        return R.layout.item_channel_reward_header;
    }

    public interface HeaderListener {
        void onMarketplaceSelected(RewardModel rewardModel);
        void onRewardSelected(RewardChannelModel rewardModel);
    }
}
