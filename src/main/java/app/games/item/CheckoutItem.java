/*
 * An item pairing one reward model with one reward channel model.
 */
package app.games.item;

import app.common.model.RewardChannelModel;
import app.data.points.RewardModel;

import k.l.a;

public final class CheckoutItem extends a {
    public RewardModel product;
    public RewardChannelModel game;

}
