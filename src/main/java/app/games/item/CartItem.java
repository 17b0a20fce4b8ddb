/*
 * An item that only carries one reward model, initially null.
 */
package app.games.item;

import app.data.points.RewardModel;

import k.l.a;

public final class CartItem extends a {
    public RewardModel product;

}
