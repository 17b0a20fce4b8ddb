/*
 * Gson fills these fields from the server's JSON by the names in @SerializedName, and Parcelable
 * lets a vehicle be passed between screens inside an Intent or Bundle. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Only the name, plate
 * number and IU number can be changed after loading; every other field is set only by Gson or by
 * reading a parcel.
 */
package app.parking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A member's vehicle as carpark/api/vehicle/* sends and receives it. status: 1 active, 3 pending,
 * 4 rejected. inTime and charge are present while the vehicle is parked.
 */
public final class VehicleModel implements Parcelable {

    @SerializedName("userVehicleId")
    private String userVehicleId;
    @SerializedName("name")
    private String name;
    @SerializedName("plateNumber")
    private String plateNumber;
    @SerializedName("iuNumber")
    private String iuNumber;
    @SerializedName("inTime")
    private String inTime;
    @SerializedName("outTime")
    private String outTime;
    @SerializedName("status")
    private int status;
    @SerializedName("isParked")
    private boolean isParked;
    @SerializedName("charge")
    private ChargeModel charge;

    /**
     * The empty constructor serves Gson and createFromParcel; createFromParcel then sets the
     * private fields directly, including those that have no setter.
     */
    public VehicleModel() {
    }

    public final String getUserVehicleId() {
        return userVehicleId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getPlateNumber() {
        return plateNumber;
    }

    public final void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public final String getIuNumber() {
        return iuNumber;
    }

    public final void setIuNumber(String iuNumber) {
        this.iuNumber = iuNumber;
    }

    public final String getInTime() {
        return inTime;
    }

    public final String getOutTime() {
        return outTime;
    }

    public final int getStatus() {
        return status;
    }

    public final boolean isParked() {
        return isParked;
    }

    public final ChargeModel getCharge() {
        return charge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The fields are written in a fixed order that createFromParcel reads back one for one.
        // Adding, removing or reordering a write without the matching read shifts every later
        // field and breaks the read.
        parcel.writeString(userVehicleId);
        parcel.writeString(name);
        parcel.writeString(plateNumber);
        parcel.writeString(iuNumber);
        parcel.writeString(inTime);
        parcel.writeString(outTime);
        parcel.writeInt(status);
        // The boolean goes into the parcel as the int 1 or 0, and createFromParcel reads any
        // nonzero value back as true.
        parcel.writeInt(isParked ? 1 : 0);
        // A null charge is allowed here: writeParcelable writes a null marker, and readParcelable
        // then returns null.
        parcel.writeParcelable(charge, flags);
    }

    public static final Parcelable.Creator<VehicleModel> CREATOR = new Parcelable.Creator<VehicleModel>() {
        @Override
        public VehicleModel createFromParcel(Parcel in) {
            VehicleModel vehicle = new VehicleModel();
            vehicle.userVehicleId = in.readString();
            vehicle.name = in.readString();
            vehicle.plateNumber = in.readString();
            vehicle.iuNumber = in.readString();
            vehicle.inTime = in.readString();
            vehicle.outTime = in.readString();
            vehicle.status = in.readInt();
            vehicle.isParked = in.readInt() != 0;
            // ChargeModel's class loader is passed so the parcel can create the nested ChargeModel
            // when it reads it back.
            vehicle.charge = in.readParcelable(ChargeModel.class.getClassLoader());
            return vehicle;
        }

        @Override
        public VehicleModel[] newArray(int size) {
            return new VehicleModel[size];
        }
    };
}
