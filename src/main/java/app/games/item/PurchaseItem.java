/*
 * An item holding one reward model, initially null.
 */
package app.games.item;

import app.data.points.RewardModel;

import k.l.a;

public final class PurchaseItem extends a {
    public RewardModel product;

}
