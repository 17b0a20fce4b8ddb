package app.model.request;

import app.data.points.RewardModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Holds a list of reward transactions that Gson serializes under the RewardTransactions key, with
 * equality, hashing and toString all delegated to that list.
 */
public final class RequestSelectVoucher {
    @SerializedName("RewardTransactions")
    private ArrayList<RewardModel> rewardTransactions;

    public RequestSelectVoucher(ArrayList<RewardModel> rewardTransactions) {
        this.rewardTransactions = rewardTransactions;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestSelectVoucher) {
                RequestSelectVoucher that = (RequestSelectVoucher)other;
                // Two requests are equal when their lists hold equal elements in the same order,
                // or when both lists are null.
                if (Intrinsics.areEqual(this.rewardTransactions, that.rewardTransactions)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        ArrayList transactions = this.rewardTransactions;
        // A null list hashes to 0, matching the null case that equals accepts.
        return transactions != null ? transactions.hashCode() : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestSelectVoucherModel(rewardTransactions=");
        builder.append(this.rewardTransactions);
        builder.append(")");
        return builder.toString();
    }
}
