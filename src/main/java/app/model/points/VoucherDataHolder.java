/*
 * Wraps one GreetingCardModel in a public field, and the constructor throws through Intrinsics
 * when given a null card.
 */
package app.model.points;

import app.data.points.GreetingCardModel;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherDataHolder {
    public GreetingCardModel data;

    public VoucherDataHolder(GreetingCardModel greetingCardModel) {
        Intrinsics.checkNotNullParameter(greetingCardModel, "data");
        this.data = greetingCardModel;
    }
}
