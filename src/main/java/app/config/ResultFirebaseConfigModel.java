/*
 * Parcelable value object carrying the outcome of the remote update check: the advertised version,
 * an update message, a force-update message, and whether a normal or forced update is needed. It
 * is written to and rebuilt from a Parcel in a fixed field order. equals, hashCode and toString
 * each use all five fields.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFirebaseConfigModel implements Parcelable {
    /**
     * Android looks this static field up by name to rebuild instances from a Parcel.
     */
    public static final Creator<ResultFirebaseConfigModel> CREATOR = new ParcelCreator();
    public String appVersion;
    public String updateMessage;
    public String forceUpdateMessage;
    public boolean needUpdate;
    public boolean needForceUpdate;

    private static final class ParcelCreator implements Creator<ResultFirebaseConfigModel> {
        ParcelCreator() {
        }

        public final ResultFirebaseConfigModel createFromParcel(Parcel parcel) {
            // Reads three strings and then two ints, in exactly the order writeToParcel writes
            // them, with any non-zero int read as true. Java evaluates the arguments left to
            // right, so reordering either side would swap values between fields.
            return new ResultFirebaseConfigModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        public final ResultFirebaseConfigModel[] newArray(int length) {
            return new ResultFirebaseConfigModel[length];
        }
    }

    /**
     * Delegates with mask 31, which sets bits 1, 2, 4, 8 and 16, so every field takes its default:
     * null strings and false flags.
     */
    public ResultFirebaseConfigModel() {
        this(null, null, null, false, false, 31);
    }

    public ResultFirebaseConfigModel(String appVersion, String updateMessage, String forceUpdateMessage, boolean needUpdate, boolean needForceUpdate) {
        this.appVersion = appVersion;
        this.updateMessage = updateMessage;
        this.forceUpdateMessage = forceUpdateMessage;
        this.needUpdate = needUpdate;
        this.needForceUpdate = needForceUpdate;
    }

    /**
     * Bit 8 of the mask forces needUpdate to false and bit 16 forces needForceUpdate to false;
     * otherwise the passed flag is kept. For example, mask 8 with both flags true gives needUpdate
     * false and needForceUpdate true. The three strings start as null and are filled in afterwards
     * by the caller, as UpdateChecker does.
     */
    public ResultFirebaseConfigModel(String appVersion, String updateMessage, String forceUpdateMessage, boolean needUpdate, boolean needForceUpdate, int defaultsMask) {
        boolean updateValue = (defaultsMask & 8) != 0 ? false : needUpdate;
        boolean forceUpdateValue = (defaultsMask & 16) != 0 ? false : needForceUpdate;
        this.appVersion = null;
        this.updateMessage = null;
        this.forceUpdateMessage = null;
        this.needUpdate = updateValue;
        this.needForceUpdate = forceUpdateValue;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultFirebaseConfigModel)) {
            return false;
        }
        ResultFirebaseConfigModel resultFirebaseConfigModel = (ResultFirebaseConfigModel) obj;
        // Intrinsics.areEqual compares the strings null-safely, so two null messages count as
        // equal.
        if (!Intrinsics.areEqual(this.appVersion, resultFirebaseConfigModel.appVersion) || !Intrinsics.areEqual(this.updateMessage, resultFirebaseConfigModel.updateMessage) || !Intrinsics.areEqual(this.forceUpdateMessage, resultFirebaseConfigModel.forceUpdateMessage) || this.needUpdate != resultFirebaseConfigModel.needUpdate || this.needForceUpdate != resultFirebaseConfigModel.needForceUpdate) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, where a null string adds 0 and
     * each boolean adds 1 or 0. With all fields at their defaults the result is 0. Only needUpdate
     * true gives 31, and only needForceUpdate true gives 1. Equal objects under equals always get
     * equal hashes.
     */
    public final int hashCode() {
        int hashCode;
        int updateMessageHash;
        int forceUpdateMessageHash = 0;
        String appVersion = this.appVersion;
        if (appVersion == null) {
            hashCode = 0;
        } else {
            hashCode = appVersion.hashCode();
        }
        hashCode *= 31;
        String updateMessage = this.updateMessage;
        if (updateMessage == null) {
            updateMessageHash = 0;
        } else {
            updateMessageHash = updateMessage.hashCode();
        }
        hashCode = (hashCode + updateMessageHash) * 31;
        String forceUpdateMessage = this.forceUpdateMessage;
        if (forceUpdateMessage != null) {
            forceUpdateMessageHash = forceUpdateMessage.hashCode();
        }
        hashCode = (hashCode + forceUpdateMessageHash) * 31;
        int result = (hashCode + (this.needUpdate ? 1 : 0)) * 31;
        return result + (this.needForceUpdate ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ResultFirebaseConfigModel(appVersion=");
        builder.append(this.appVersion);
        builder.append(", updateMessage=");
        builder.append(this.updateMessage);
        builder.append(", forceUpdateMessage=");
        builder.append(this.forceUpdateMessage);
        builder.append(", needUpdate=");
        builder.append(this.needUpdate);
        builder.append(", needForceUpdate=");
        builder.append(this.needForceUpdate);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The booleans are written as ints 1 or 0, after the three strings, in the order
     * createFromParcel reads them back.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appVersion);
        parcel.writeString(this.updateMessage);
        parcel.writeString(this.forceUpdateMessage);
        int forceUpdateFlag = 1;
        parcel.writeInt(this.needUpdate ? 1 : 0);
        if (!this.needForceUpdate) {
            forceUpdateFlag = 0;
        }
        parcel.writeInt(forceUpdateFlag);
    }
}
