package app.model.points;

import java.util.ArrayList;
import java.util.Iterator;

import app.data.points.RewardModel;
import app.gift.callbacks.PaymentCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the order total and derives how much the selected rewards cover and what remains to pay.
 */
public final class PaymentSummary extends k.l.a {
    public double total;
    public double paidAmount;
    public double balance;
    // called when the user presses the pay button

    public PaymentCallbacks payHandler;

    /**
     * Recalculates the paid amount and the remaining balance from the selected rewards.
     * @param list reference to the RewardModel objects
     */
    public final void recalculate(ArrayList<RewardModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // keep only the selected rewards that carry a value
        ArrayList<RewardModel> selectedRewards = new ArrayList<>();
        Iterator<RewardModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            RewardModel rewardModel = iterator.next();
            if (rewardModel.selected && rewardModel.getRewardValue() != null) {
                selectedRewards.add(rewardModel);
            }
        }
        double d = 0.0;
        for (RewardModel rewardModel : selectedRewards) {
            // unit 4 means the value is a percentage of the total
            d += rewardModel.getRewardValueUom() == null || rewardModel.getRewardValueUom() != 4 ? rewardModel.getRewardValue() : rewardModel.getRewardValue() / 100.0f * this.total;
        }
        // Example: total 200, a fixed reward of 30 and a unit-4 reward of 10 give d = 30 +
        // 10/100*200 = 50, so paid 50 and balance 150.
        this.balance = this.total - d;
        this.paidAmount = d;
        // Only the balance is floored at zero. Total 100 with rewards worth 120 gives balance 0
        // but paidAmount 120.
        if (this.balance < 0.0)
            this.balance = 0.0;
        f();
    }
}
