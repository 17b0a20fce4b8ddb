/*
 * Groupie list item for one cart voucher row built from a RewardModel. A full bind wraps the
 * reward in a new CartItem for data binding and, unless hidden, wires three click targets that
 * toggle or read the row checkbox and report to the VoucherListener. Changes from the InDec
 * quantity widget write the new quantity into the reward and call onDecrease or onIncrease. A
 * "select_all" payload refreshes the existing CartItem instead of rebinding.
 */
package e.a.h.e.cart;

import android.view.View;

import com.mall.uibase.widgets.InDec;
import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.data.points.RewardModel;
import app.databinding.VoucherBinding2;
import app.games.item.CartItem;

import java.util.List;

public final class VoucherModel extends BindableItem<VoucherBinding2> implements InDec.OnChangedListener {
    public VoucherBinding2 binding;
    /**
     * The CartItem made by the last full bind; the payload path reuses it and skips it while no
     * full bind has happened.
     */
    public CartItem rewardModel;
    public VoucherListener listener;
    public RewardModel reward;
    /**
     * When true, the checkbox is removed and the reward is forced to selected.
     */
    public boolean hidden;

    public VoucherModel(RewardModel reward, boolean hidden, VoucherListener mListener) {
        this.reward = reward;
        this.hidden = hidden;
        this.listener = mListener;
    }

    @Override
    public VoucherBinding2 initializeViewBinding(View view) {
        VoucherBinding2 voucherBinding = VoucherBinding2.bind(view);
        return voucherBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.item_marketplace_voucher;
    }

    @Override
    public void bind(VoucherBinding2 viewBinding, int position) {
        this.binding = viewBinding;
        CartItem cartItem = new CartItem();
        cartItem.product = this.reward;
        viewBinding.setData(cartItem);
        this.rewardModel = cartItem;
        // 8 is View.GONE and 0 is View.VISIBLE.
        viewBinding.selectAllBox.setVisibility(this.hidden ? 8 : 0);
        if (this.hidden) {
            // A hidden row has no checkbox to tap, so it is marked selected again on every bind.
            this.reward.selected = true;
        } else {
            // A checkbox click toggles the box itself, while rightPart and layoutContainer toggle
            // it manually before reporting.
            viewBinding.selectAllBox.setOnClickListener(new VoucherCheckClickListener(this, viewBinding));
            viewBinding.rightPart.setOnClickListener(new CheckboxToggleListener(viewBinding, this));
            viewBinding.layoutContainer.setOnClickListener(new CheckboxClickListener(viewBinding, this));
        }
        viewBinding.quantityInput.setOnChangedListener(this);
    }

    @Override
    public void bind(VoucherBinding2 viewBinding, int position, List<Object> payloads) {
        // Empty payloads, as from a plain change notification, mean a full bind; payloads without
        // "select_all" leave the row unchanged.
        if (payloads.isEmpty()) {
            bind(viewBinding, position);
        } else if (payloads.contains("select_all")) {
            CartItem cartItem = this.rewardModel;
            if (cartItem != null) {
                cartItem.product = this.reward;
            }
            if (cartItem != null) {
                cartItem.f();
            }
            viewBinding.o();
        }
    }

    @Override
    public void onValueChanged(long value) {
        // The long from InDec is cast to int, which keeps only its low 32 bits.
        this.reward.setQuantity((int) value);
        // onValueChanged reports through onDecrease and onValueUpdated through onIncrease; the
        // listener is called without a null check.
        this.listener.onDecrease(this);
    }

    @Override
    public void onValueUpdated(long value) {
        this.reward.setQuantity((int) value);
        this.listener.onIncrease(this);
    }

    public interface VoucherListener {
        void onCheckChanged(View view, VoucherModel voucherModel, boolean checked);

        void onDecrease(VoucherModel voucherModel);

        void onIncrease(VoucherModel voucherModel);
    }
}
