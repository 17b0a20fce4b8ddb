/*
 * A list row for one RewardModel using the item_channel_reward_footer layout. h wraps the reward
 * in a PurchaseItem for the ActionItemBinding and wires the action button to
 * FooterListener.onFooterClick through a FooterClickListener.
 */
package app.redemption.ui;

import android.view.View;

import app.data.points.RewardModel;
import app.databinding.ActionItemBinding;
import app.games.item.PurchaseItem;

import com.onegalleface.ogf.R;

import kotlin.jvm.internal.Intrinsics;

public final class RewardFooterItem extends e.m.a.m.a<ActionItemBinding> {
    public RewardModel reward;
    public FooterListener listener;

    /**
     * Both arguments must be non-null because Intrinsics throws on null. FooterClickListener calls
     * listener without a null check and relies on this.
     */
    public RewardFooterItem(RewardModel reward, FooterListener mListener) {
        Intrinsics.checkNotNullParameter(reward,"reward");
        Intrinsics.checkNotNullParameter(mListener, "mListener");
        this.reward = reward;
        this.listener = mListener;
    }

    @Override
    public int k() {
        return R.layout.item_channel_reward_footer;
    }

    @Override
    public void h(ActionItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding,"viewBinding");
        PurchaseItem item = new PurchaseItem();
        item.product = this.reward;
        viewBinding.setData(item);
        // A new FooterClickListener is attached on every bind and replaces any earlier one on the
        // button.
        viewBinding.actionButton.setOnClickListener(new FooterClickListener(this));
    }

    @Override
    public ActionItemBinding l(View view) {
        Intrinsics.checkNotNullParameter(view,"view");
        ActionItemBinding bind = ActionItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind,"bind(view)");
        return bind;
    }

    public interface FooterListener {
        void onFooterClick();
    }
}
