package app.response.model;

import app.model.loyalty.Campaign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the list of campaigns found under the JSON key "data", filled by Gson, with equality,
 * hashing and toString all based on that one list.
 */
public final class SpinAndWinResult {

    @SerializedName("data")
    private List<Campaign> data;

    public final List<Campaign> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof SpinAndWinResult
                    && Intrinsics.areEqual(this.data, ((SpinAndWinResult) other).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Campaign> list = this.data;
        if (list != null) {
            // A null list hashes to 0, so it matches equals, where two null lists compare equal.
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ResultSpinAndWinCampaign(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
