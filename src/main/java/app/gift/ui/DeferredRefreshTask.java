package app.gift.ui;

import com.xwray.groupie.ExpandableGroup;

/**
 * A null group is skipped. Otherwise the group is expanded when the item or its voucher group is.
 */
public final class DeferredRefreshTask implements Runnable {

    public final GroupedVoucherItem target;

    public DeferredRefreshTask(GroupedVoucherItem target) {
        this.target = target;
    }

    @Override
    public final void run() {
        GroupedVoucherItem target = this.target;
        ExpandableGroup group = target.toggleListener;
        if (group != null) {
            group.setExpanded(target.expanded || target.voucher.expanded);
        }
    }
}
