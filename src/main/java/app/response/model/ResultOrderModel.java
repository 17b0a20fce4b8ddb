/*
 * Models an order result: an id, a payment amount, points used, a list of rewards, a total amount
 * as text, a transaction id and a payment payload, each mapped by Gson from its JSON key.
 * Instances come from Gson, from the seven-argument constructor, or from the bit-mask constructor,
 * which the no-argument constructor calls with every bit set. writeToParcel and
 * Creator.createFromParcel share one field order. They use presence flags for the boxed numbers,
 * the reward list and the payload, and rely on the Parcel's own null handling for the strings.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.points.PayloadModel;
import app.data.points.RewardModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ResultOrderModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @com.google.gson.annotations.SerializedName("eNetsPayLoad")
    private PayloadModel eNetsPayLoad;
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("paymentAmount")
    private Double paymentAmount;
    @com.google.gson.annotations.SerializedName("pointUsed")
    private Long pointUsed;
    @com.google.gson.annotations.SerializedName("rewards")
    private List<RewardModel> rewards;
    @com.google.gson.annotations.SerializedName("totalAmount")
    private String totalAmount;
    @com.google.gson.annotations.SerializedName("transactionId")
    private String transactionId;

    // Bits of i select defaults; totalAmount, transactionId and eNetsPayLoad are null when their bit is clear.
    public ResultOrderModel(String str, Double d2, Long l, List list, String str2, String str3, PayloadModel payloadModel, int i) {
        // Each set bit replaces one argument with a default. Bit 1 gives id an empty string, bit 2
        // gives paymentAmount 0.0, bit 4 gives pointUsed 0 and bit 8 gives a null reward list.
        // Bits 16 and 32 give the two text fields empty strings, and bit 64 gives a new
        // PayloadModel.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? Double.valueOf(0.0d) : d2, (i & 4) != 0 ? Long.valueOf(0L) : l, (i & 8) != 0 ? null : list, (i & 16) != 0 ? "" : null, (i & 32) == 0 ? null : "", (i & 64) != 0 ? new PayloadModel(null, null, null, 7) : null);
    }

    public ResultOrderModel(String str, Double d2, Long l, List<RewardModel> list, String str2, String str3, PayloadModel payloadModel) {
        this.id = str;
        this.paymentAmount = d2;
        this.pointUsed = l;
        this.rewards = list;
        this.totalAmount = str2;
        this.transactionId = str3;
        this.eNetsPayLoad = payloadModel;
    }

    public final PayloadModel getEnetsPayload() {
        return this.eNetsPayLoad;
    }

    public final String getId() {
        return this.id;
    }

    public final Double getPaymentAmount() {
        return this.paymentAmount;
    }

    public final List<RewardModel> getRewards() {
        return this.rewards;
    }

    @Override
    public boolean equals(Object obj) {
        // All seven fields take part, each compared null-safely through Intrinsics.areEqual.
        // paymentAmount compares as a Double object, so 0.0 and -0.0 differ.
        return this == obj || ((obj instanceof ResultOrderModel) && Intrinsics.areEqual(this.id, ((ResultOrderModel) obj).id) && Intrinsics.areEqual(this.paymentAmount, ((ResultOrderModel) obj).paymentAmount) && Intrinsics.areEqual(this.pointUsed, ((ResultOrderModel) obj).pointUsed) && Intrinsics.areEqual(this.rewards, ((ResultOrderModel) obj).rewards) && Intrinsics.areEqual(this.totalAmount, ((ResultOrderModel) obj).totalAmount) && Intrinsics.areEqual(this.transactionId, ((ResultOrderModel) obj).transactionId) && Intrinsics.areEqual(this.eNetsPayLoad, ((ResultOrderModel) obj).eNetsPayLoad));
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Folds the seven field hashes in the same order equals checks them, multiplying by 31
        // between fields and counting null as 0, so objects that are equal hash alike.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Double d2 = this.paymentAmount;
        int hashCode2 = (hashCode + (d2 != null ? d2.hashCode() : 0)) * 31;
        Long l = this.pointUsed;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        List<RewardModel> list = this.rewards;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.totalAmount;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.transactionId;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        PayloadModel payloadModel = this.eNetsPayLoad;
        if (payloadModel != null) {
            i = payloadModel.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("ResultOrderModel(id=");
        s.append(this.id);
        s.append(", paymentAmount=");
        s.append(this.paymentAmount);
        s.append(", pointUsed=");
        s.append(this.pointUsed);
        s.append(", rewards=");
        s.append(this.rewards);
        s.append(", totalAmount=");
        s.append(this.totalAmount);
        s.append(", transactionId=");
        s.append(this.transactionId);
        s.append(", eNetsPayLoad=");
        s.append(this.eNetsPayLoad);
        s.append(")");
        return s.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null and marks it itself, so id needs no separate flag.
        parcel.writeString(this.id);
        Double d2 = this.paymentAmount;
        // A boxed number gets a 1 flag before its value, or a lone 0 for null. A paymentAmount of
        // 12.5 writes 1 then 12.5.
        if (d2 != null) {
            parcel.writeInt(1);
            parcel.writeDouble(d2.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        Long l = this.pointUsed;
        if (l != null) {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        } else {
            parcel.writeInt(0);
        }
        List<RewardModel> list = this.rewards;
        // The reward list is written as flag, size, then each reward, so null and empty lists stay
        // distinct after the round trip.
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (RewardModel next : list) {
                next.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.totalAmount);
        parcel.writeString(this.transactionId);
        PayloadModel payloadModel = this.eNetsPayLoad;
        if (payloadModel != null) {
            parcel.writeInt(1);
            payloadModel.writeToParcel(parcel, 0);
            // The early return means the trailing 0 flag is written only for a null payload.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            PayloadModel payloadModel;
            // Fields are read in writeToParcel's order, so a change on one side must be mirrored
            // on the other.
            String readString = parcel.readString();
            Long l = null;
            // A zero flag means the value was null and no double follows, so nothing more is read
            // for this field.
            Double valueOf = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            if (parcel.readInt() != 0) {
                l = Long.valueOf(parcel.readLong());
            }
            Long l2 = l;
            ArrayList arrayList = null;
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt);
                // Counts down from the stored size and rebuilds each reward through
                // RewardModel.CREATOR.
                while (readInt != 0) {
                    arrayList2.add((RewardModel) RewardModel.CREATOR.createFromParcel(parcel));
                    readInt--;
                }
                arrayList = arrayList2;
            }
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            if (parcel.readInt() != 0) {
                payloadModel = (PayloadModel) PayloadModel.CREATOR.createFromParcel(parcel);
            } else {
                payloadModel = null;
            }
            // Uses the seven-argument constructor so values restored from the parcel are kept as
            // read, with no defaults applied.
            return new ResultOrderModel(readString, valueOf, l2, arrayList, readString2, readString3, payloadModel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ResultOrderModel[i];
        }
    }

    public ResultOrderModel() {
        // Passing 127 sets all seven mask bits, so every null argument is replaced. id,
        // totalAmount and transactionId become empty strings, paymentAmount 0.0 and pointUsed 0.
        // rewards stays null and the payload is a new PayloadModel.
        this((String) null, (Double) null, (Long) null, (List) null, (String) null, (String) null, (PayloadModel) null, 127);
    }
}
