/*
 * A plain holder for one trade category passed to the constructor.
 */
package app.games.item;

import app.model.loyalty.TradeCategory;

public final class ResultWrapper {
    public TradeCategory value;

    public ResultWrapper(TradeCategory value) {
        this.value = value;
    }

}
