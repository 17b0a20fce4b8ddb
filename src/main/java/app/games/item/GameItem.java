/*
 * An item holding one reward channel model, initially null.
 */
package app.games.item;

import app.common.model.RewardChannelModel;

import k.l.a;

public final class GameItem extends a {
    public RewardChannelModel game;

}
