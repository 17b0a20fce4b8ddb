package app.gift.ui;

import e.m.a.c;

/**
 * A null group is skipped. Otherwise w receives true when expandAll or model.expanded is set.
 */
public final class DeferredRefreshTask implements Runnable {

    public final GroupedVoucherItem target;

    public DeferredRefreshTask(GroupedVoucherItem target) {
        this.target = target;
    }

    @Override
    public final void run() {
        GroupedVoucherItem target = this.target;
        c group = target.group;
        if (group != null) {
            group.w(target.expandAll || target.model.expanded);
        }
    }
}
