/*
 * Order creation request with a total amount, the points used and a list of rewards, serialized by
 * Gson under totalAmount, pointUsed and rewards. The no-argument constructor starts with 0.0, 0
 * and no reward list. For parceling, every field is nullable, so each one is written behind an int
 * presence flag. The reward list hands each element to RewardModel's own parcel methods, and the
 * nested creator reverses that exact sequence.
 */
package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.points.RewardModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestOrderCreationModel implements Parcelable {
    @SerializedName("totalAmount")
    private Double totalAmount;
    @SerializedName("pointUsed")
    private Long pointUsed;
    @SerializedName("rewards")
    private List<RewardModel> rewards;

    public RequestOrderCreationModel() {
        this(Double.valueOf(0.0), Long.valueOf(0L), null);
    }

    public RequestOrderCreationModel(Double d, Long l, List<RewardModel> list) {
        this.totalAmount = d;
        this.pointUsed = l;
        this.rewards = list;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestOrderCreationModel) {
                RequestOrderCreationModel requestOrderCreationModel = (RequestOrderCreationModel) obj;
                if (Intrinsics.areEqual(this.totalAmount, requestOrderCreationModel.totalAmount) && Intrinsics.areEqual(this.pointUsed, requestOrderCreationModel.pointUsed) && Intrinsics.areEqual(this.rewards, requestOrderCreationModel.rewards)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Double d = this.totalAmount;
        int i = 0;
        int hashCode = (d != null ? d.hashCode() : 0) * 31;
        Long l = this.pointUsed;
        int hashCode2 = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
        List<RewardModel> list = this.rewards;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RequestOrderCreationModel(totalAmount=");
        s.append(this.totalAmount);
        s.append(", pointUsed=");
        s.append(this.pointUsed);
        s.append(", rewards=");
        s.append(this.rewards);
        s.append(")");
        return s.toString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each boxed value is written as a flag, followed by the value only when it is present:
     * totalAmount 12.5 writes 1 and then 12.5, while null writes just 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Double d = this.totalAmount;
        if (d != null) {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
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
        if (list != null) {
            parcel.writeInt(1);
            // The size is written before the elements so the creator knows how many RewardModel
            // records to read; a list of two rewards yields 1, 2 and then two reward records.
            parcel.writeInt(list.size());
            // Each reward writes itself with flags 0, and the creator reads them back through
            // RewardModel.CREATOR in the same order.
            for (Object obj : list) {
                ((RewardModel) obj).writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class RequestOrderCreationCreator implements Creator<RequestOrderCreationModel> {
        public final RequestOrderCreationModel createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Double valueOf = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            Long valueOf2 = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            // A flag of 0 means the list was null, while a flag of 1 with size 0 yields an empty
            // ArrayList, so null and empty lists stay distinct after a round trip.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                // Counts down from the stored size, reading one reward per pass; a negative size
                // fails in the ArrayList constructor before this loop is reached.
                while (readInt != 0) {
                    arrayList.add((RewardModel) RewardModel.CREATOR.createFromParcel(parcel));
                    readInt--;
                }
            } else {
                arrayList = null;
            }
            return new RequestOrderCreationModel(valueOf, valueOf2, arrayList);
        }

        public final RequestOrderCreationModel[] newArray(int i) {
            return new RequestOrderCreationModel[i];
        }
    }

    public final static Parcelable.Creator<app.model.request.RequestOrderCreationModel> CREATOR = new RequestOrderCreationCreator();
}
