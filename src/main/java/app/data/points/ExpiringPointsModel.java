/*
 * Wraps the list of expiring-point records found under the JSON key expiringPoints. The list is
 * parcelled as a count followed by each record's own parcel block. The creator reads that count
 * and hands each element to ExpiringPointModel.CREATOR, so this layout depends on
 * ExpiringPointModel's field order.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiringPointsModel implements Parcelable {
    @com.google.gson.annotations.SerializedName("expiringPoints")
    private List<ExpiringPointModel> expiringPoints;


    public ExpiringPointsModel(List<ExpiringPointModel> list) {
        // A null list is rejected with an exception, so writeToParcel can call size without a null
        // check.
        Intrinsics.checkParameterIsNotNull(list, "expiringPoints");
        this.expiringPoints = list;
    }

    public final List<ExpiringPointModel> getExpiringPoints() {
        return this.expiringPoints;
    }

    
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        List<ExpiringPointModel> list = this.expiringPoints;
        // The count prefix tells the reader how many record blocks follow; an empty list writes
        // just 0.
        parcel.writeInt(list.size());
        for (ExpiringPointModel writeToParcel : list) {
            writeToParcel.writeToParcel(parcel, 0);
        }
    }

    
    public static final class ExpiringPointsCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Counts down from the stored size: a size of 3 reads three records and 0 reads none.
            // A negative size makes the ArrayList constructor throw before the loop starts.
            while (readInt != 0) {
                arrayList.add((ExpiringPointModel) ExpiringPointModel.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            return new ExpiringPointsModel(arrayList);
        }

        public final Object[] newArray(int i) {
            return new ExpiringPointsModel[i];
        }
    }

    public static final Creator CREATOR = new ExpiringPointsCreator();
}
