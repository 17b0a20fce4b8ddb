/*
 * An item holding one redemption reward, initially null.
 */
package app.games.item;

import app.model.loyalty.RedemptionReward;

import k.l.a;

public final class RewardItem extends a {
    public RedemptionReward reward;

}
