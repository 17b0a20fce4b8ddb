/*
 * An item wrapping an optional reward and reporting its fully-redeemed state.
 */
package app.games.item;

import app.data.points.RewardModel;

import k.l.a;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteItem extends a {
    public RewardModel product;

    /**
     * True only when a reward is set and its fully-redeemed flag equals TRUE; a null product gives
     * false.
     */
    public final boolean isRedeemed() {
        Object fullyRedeemed = null;
        RewardModel item = product;
        if(item != null)
            fullyRedeemed = item.isFullyRedeem();
        return Intrinsics.areEqual(fullyRedeemed, Boolean.TRUE);
    }
}
