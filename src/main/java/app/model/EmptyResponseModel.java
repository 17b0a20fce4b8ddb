/*
 * A CountryModel subclass with no fields of its own, built by passing nulls and 15 to the
 * CountryModel constructor, and made Parcelable. Writing stores a single int, and reading consumes
 * that int and returns a fresh instance, so parceling carries no CountryModel state.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.model.CountryModel;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyResponseModel extends CountryModel implements Parcelable {

    public static final Parcelable.Creator<EmptyResponseModel> CREATOR = new Parcelable.Creator<EmptyResponseModel>() {
        @Override
        public EmptyResponseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read only to keep the parcel position in step with writeToParcel.
            parcel.readInt();
            return new EmptyResponseModel();
        }

        @Override
        public EmptyResponseModel[] newArray(int i) {
            return new EmptyResponseModel[i];
        }
    };



    public EmptyResponseModel() {
        super(null, null, null, null, 15);
    }

    public String toString() {
        return getName() + " (" + getDialCode() + ")";
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
