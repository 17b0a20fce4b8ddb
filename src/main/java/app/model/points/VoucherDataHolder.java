package app.model.points;

import app.data.points.GreetingCardModel;

public final class VoucherDataHolder {
    public GreetingCardModel data;

    /**
     * Wraps a single greeting card model. The data field can still be reassigned after
     * construction.
     */
    public VoucherDataHolder(GreetingCardModel greetingCardModel) {
        n.t.b.h_2.f(greetingCardModel, "data");
        this.data = greetingCardModel;
    }
}
