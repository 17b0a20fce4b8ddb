/*
 * Concrete binding for a reward list screen that shows textView only for a reward that is ready to
 * redeem, and carries an included progress container. setItem stores the RewardItem and sets bit
 * 1; y() sets bit 2 and also resets the included binding. j() reads and clears both bits and
 * applies the visibility rule. It then always forwards to the include through k(). v() reports
 * pending work from this binding or from the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.databinding.ProgressContainerBinding;
import app.model.loyalty.RedemptionReward;
import app.games.item.RewardItem;
import com.onegalleface.ogf.R;

public class ListFragmentBinding extends ListItemBinding {
    /**
     * Describes the included layout that ViewDataBinding.C turns into a nested binding.
     */
    public static final ViewDataBinding.e_2 INCLUDES;
    /**
     * Maps view ids to slots in the bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public final ProgressContainerBinding progressBinding;

    static {
        // There are five slots: 0 root, 1 the text view, 2 the toolbar layout, 3 the included
        // progress container and 4 the recycler view.
        ViewDataBinding.e_2 includes = new ViewDataBinding.e_2(5);
        INCLUDES = includes;
        // The root (slot 0) includes view_progress_container, and its binding lands in slot 3.
        includes.a(0, new String[]{"view_progress_container"}, new int[]{3}, new int[]{R.layout.view_progress_container});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_layout, 2);
        sparseIntArray.put(R.id.recyclerView, 4);
    }

    public ListFragmentBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout before the base fields are set.
    private ListFragmentBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // By position, slot 4 becomes recyclerView, slot 1 becomes textView and slot 2 is passed
        // as the unused view argument.
        super(bindingComponent, view, 1, (RecyclerView) bindings[4], (TextView) bindings[1], (View) bindings[2]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);

        ProgressContainerBinding progressContainerBinding = (ProgressContainerBinding) bindings[3];
        this.progressBinding = progressContainerBinding;
        ViewDataBinding viewDataBinding = this.progressBinding;
        // This binding is assigned to the include's p field, which is skipped when slot 3 holds no
        // binding.
        if (viewDataBinding != null) {
            viewDataBinding.p = this;
        }
        this.textView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        // Only change id 0 on field 0, the reward item, marks bit 1 dirty.
        RewardItem rewardItem = (RewardItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void j() {
        int i;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RewardItem rewardItem = this.item;
        long j3 = j & 3;
        // With no dirty bits or no item, visibility stays 0 (View.VISIBLE).
        if (j3 == 0 || rewardItem == null) {
            i = 0;
        } else {
            RedemptionReward reward = rewardItem.reward;
            // The text shows only for a reward that is completed, redeemable and not yet redeemed.
            // A null reward or any failed check sets 8 (View.GONE); for example, a completed and
            // redeemable reward that is already redeemed gets 8.
            if (reward == null || !reward.isCompleted() || !reward.isRedeemable() || reward.isRedeemed()) {
                i = 8;
            } else {
                i = 0;
            }
        }
        // Visibility is written only on a pass where bit 1 or bit 2 was set.
        if (j3 != 0) {
            this.textView.setVisibility(i);
        }
        // The include is forwarded on every pass, even when this binding had no dirty bits.
        this.progressBinding.k();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included progress binding has some.
        if (this.progressBinding.v()) {
            return true;
        }
        return false;
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The include is reset alongside this binding so both rebind on their next pass.
        this.progressBinding.y();
        G();
    }

    @Override
    public void setItem(RewardItem rewardItem) {
        // Registers the item under field id 0, the same id D() checks, stores it, then sets bit 1
        // so j() reapplies the visibility rule.
        I(0, rewardItem);
        this.item = rewardItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        g(4);
        G();
    }
}
