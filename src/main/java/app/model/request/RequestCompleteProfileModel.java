/*
 * Request body pairing an address with a list of interests, for Gson to serialize under Address
 * and Interests. It is not parcelable. equals and hashCode defer to AddressModel and ArrayList, so
 * two requests are equal when their addresses are equal and their lists hold equal interests in
 * the same order.
 */
package app.model.request;

import app.model.member.AddressModel;
import app.model.member.InterestModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCompleteProfileModel {
    @SerializedName("Address")
    private final AddressModel address;
    @SerializedName("Interests")
    private final ArrayList<InterestModel> interests;

    public RequestCompleteProfileModel(AddressModel addressModel, ArrayList<InterestModel> arrayList) {
        this.address = addressModel;
        this.interests = arrayList;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestCompleteProfileModel) {
                RequestCompleteProfileModel requestCompleteProfileModel = (RequestCompleteProfileModel) obj;
                if (Intrinsics.areEqual(this.address, requestCompleteProfileModel.address) && Intrinsics.areEqual(this.interests, requestCompleteProfileModel.interests)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        AddressModel addressModel = this.address;
        int i = 0;
        // A null address or list contributes 0; otherwise the list's hash combines its elements'
        // hashes in order, so reordering the interests changes the result.
        int hashCode = (addressModel != null ? addressModel.hashCode() : 0) * 31;
        ArrayList<InterestModel> arrayList = this.interests;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RequestCompleteProfileModel(address=");
        s.append(this.address);
        s.append(", list=");
        s.append(this.interests);
        s.append(")");
        return s.toString();
    }
}
