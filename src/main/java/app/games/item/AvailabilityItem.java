/*
 * An item wrapping an optional reward and deciding whether that reward can still be ordered.
 */
package app.games.item;

import app.data.points.RewardModel;

import k.l.a;
import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityItem extends a {
    public RewardModel product;

    /**
     * True when the reward has unlimited quantity or a positive quantity balance; a null reward
     * counts as balance 0 and gives false.
     */
    public final boolean isOrderable() {
        Object item = product;

        boolean isUnlimited = Intrinsics.areEqual(item==null ? null : Boolean.valueOf(((RewardModel) (item)).isUnlimitedQty()), Boolean.TRUE);
        boolean orderable = false;
        if(!isUnlimited) {
            item = product;
            if(Intrinsics.areEqual(item == null  ?  null    :  Boolean.valueOf(((RewardModel) (item)).isUnlimitedQty()), Boolean.TRUE))
                return orderable;
            RewardModel product = this.product;
            // For a limited reward, a balance of 3 returns true and a balance of 0 returns false.
            if ((product != null ? product.getRewardQtyBalance() : 0) <= 0)
                return orderable;
        }
        return true;
    }
}
