/*
 * Expandable header row for a voucher group. Each bind builds a fresh VoucherListHolder and stores
 * the binding, which setExpanded later edits. The owning ExpandableGroup arrives through
 * setExpandableGroup and is notified of each expansion change. getSelectedVouchers pulls the
 * checked rewards out of the group.
 */
package app.gift.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.onegalleface.ogf.R;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.viewbinding.BindableItem;

import app.data.points.RewardModel;
import app.data.points.VoucherGroup;
import app.model.points.VoucherListHolder;
import app.ui.binding3.VoucherItemBinding2;

import java.util.ArrayList;
import java.util.List;

public final class GroupedVoucherItem extends BindableItem<VoucherItemBinding2> implements ExpandableItem {
    public VoucherItemBinding2 binding;
    public VoucherListHolder bindingModel;
    public boolean expanded;
    public VoucherGroup voucher;
    public ExpandableGroup toggleListener;

    public GroupedVoucherItem(VoucherGroup voucher) {
        // The reward id becomes the item id, so two groups with the same reward id are treated as
        // the same row.
        super(voucher.getRewardId());
        this.voucher = voucher;
    }

    @Override
    public VoucherItemBinding2 initializeViewBinding(View view) {
        return VoucherItemBinding2.bind(view);
    }

    @Override
    public void bind(VoucherItemBinding2 viewBinding, int position) {
        bindingModel = new VoucherListHolder(voucher);
        bindingModel.data.expanded = expanded || voucher.expanded;
        viewBinding.setViewModel(bindingModel);
        binding = viewBinding;
        viewBinding.voucherFrame.setOnClickListener(new ToggleClickListener(this));
        viewBinding.voucherRoot.setOnClickListener(new BindingToggleClickListener(this));

        VoucherItemBinding2 voucherItemBinding2 = this.binding;
        // Either flag is enough to open the row. Open means VISIBLE with the icon at 180 degrees;
        // closed means GONE and 0, set directly so a rebound row shows its state at once.
        voucherItemBinding2.rowLayout.setVisibility(this.expanded || this.voucher.expanded ? View.VISIBLE : View.GONE);
        voucherItemBinding2 = this.binding;
        ImageView imageView = voucherItemBinding2.iconView;
        imageView.setRotation(this.expanded || this.voucher.expanded ? 180.0f : 0.0f);

        // Queued on the current thread's looper, so DeferredRefreshTask runs only after this bind
        // returns.
        new Handler().post(new DeferredRefreshTask(this));
    }

    @Override
    public int getLayout() {
        return R.layout.item_grouped_voucher;
    }

    @Override
    public void setExpandableGroup(ExpandableGroup onToggleListener) {
        this.toggleListener = onToggleListener;
    }

    /**
     * Needs bind to have run first, since it writes into bindingModel and binding. Without
     * animation, only the view model changes and the group is notified. When animated, the row,
     * the icon and the group's expansion follow too. A collapse clears only the item's own flag,
     * so a set voucher.expanded reopens the row on the next bind.
     */
    public final void setExpanded(boolean expand, boolean animated) {
        bindingModel.data.expanded = expand;
        VoucherItemBinding2 voucherItemBinding2 = binding;
        voucherItemBinding2.setViewModel(bindingModel);

        if (toggleListener != null) {
            toggleListener.notifyChanged();
        }
        if (animated) {
            VoucherItemBinding2 voucherItemBinding22 = binding;
            View root = voucherItemBinding22.rowLayout;
            root.setVisibility(expand ? View.VISIBLE : View.GONE);
            VoucherItemBinding2 voucherItemBinding23 = binding;
            ImageView iconView = voucherItemBinding23.iconView;
            iconView.setRotation(expand ? 180.0f : 0.0f);

            ExpandableGroup expandableGroup = toggleListener;
            if (expandableGroup != null) {
                expandableGroup.setExpanded(expand);
            }

            if (!expand) {
                expanded = false;
            }
        }
    }

    /**
     * Returns a new list of the group's rewards whose selected flag is set, empty if none are.
     * Each one is stamped with the group's reward value and unit, changing those RewardModel
     * objects in place.
     */
    public final List<RewardModel> getSelectedVouchers() {
        Iterable list1 = voucher.getRewards();
        ArrayList arrayList = new ArrayList<>();
        for (Object element : list1) {
            if (((RewardModel) element).selected) {
                arrayList.add(element);
            }
        }
        for (RewardModel voucher : (ArrayList<RewardModel>) arrayList) {
            voucher.setRewardValueUom(this.voucher.getRewardValueUom());
            voucher.setRewardValue(this.voucher.getRewardValue());
        }
        return arrayList;
    }
}
