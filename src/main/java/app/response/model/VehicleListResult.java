/*
 * Carries a vehicle list and a maxNumber integer from JSON and through a Parcel. The parcel holds
 * maxNumber, then the list size, then each vehicle written by VehicleModel itself, and
 * createFromParcel reads back in that same order. Unlike the optional lists elsewhere, this list
 * carries no presence flag: the constructor rejects null, and writeToParcel calls size() on it
 * directly. Equality and hashing cover both fields.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parking.model.VehicleModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleListResult implements Parcelable {

    @SerializedName("maxNumber")
    private int maxNumber;

    @SerializedName("vehicles")
    private List<VehicleModel> vehicles;
    public static final Parcelable.Creator CREATOR = new VehicleListResultCreator();

    public static final class VehicleListResultCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // maxNumber comes first because writeToParcel writes it before the size.
            int maxNumber = parcel.readInt();
            int count = parcel.readInt();
            // A count of 0 gives an empty list rather than null; a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            ArrayList<VehicleModel> list = new ArrayList<>(count);
            while (count != 0) {
                // Each VehicleModel reads its own data, so the next vehicle starts where the
                // previous one ended.
                list.add((VehicleModel) VehicleModel.CREATOR.createFromParcel(parcel));
                count--;
            }
            return new VehicleListResult(maxNumber, list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new VehicleListResult[size];
        }
    }

    public VehicleListResult(int maxNumber, List<VehicleModel> vehicles) {
        // A null list is rejected here, so the size and iteration in writeToParcel can assume a
        // list.
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        this.maxNumber = maxNumber;
        this.vehicles = vehicles;
    }

    public final int getMaxNumber() {
        return this.maxNumber;
    }

    public final List<VehicleModel> getVehicles() {
        return this.vehicles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof VehicleListResult
                    && this.maxNumber == ((VehicleListResult) other).maxNumber
                    && Intrinsics.areEqual(this.vehicles, ((VehicleListResult) other).vehicles);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, maxNumber 3 with an empty list gives 3 * 31 + 1 = 94, since an empty list
        // hashes to 1.
        int result = this.maxNumber * 31;
        List<VehicleModel> list = this.vehicles;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ResultVehicleListModel(maxNumber=");
        sb.append(this.maxNumber);
        sb.append(", vehicles=");
        sb.append(this.vehicles);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.maxNumber);
        List<VehicleModel> list = this.vehicles;
        // The size precedes the vehicles so the reader knows how many VehicleModel entries to
        // read.
        parcel.writeInt(list.size());
        Iterator<VehicleModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0);
        }
    }
}
