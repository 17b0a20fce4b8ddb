/*
 * Holds one notification payload (title, message, type, image link, target screen, action id and
 * schedule date), filled from JSON by the @SerializedName keys and passed between Android
 * components as a Parcelable. equals, hashCode and toString all cover the same seven fields in
 * constructor order, so two instances with equal fields act as one key in hash collections.
 * writeToParcel and the nested Creator form a pair. The creator must read values in exactly the
 * order and format they were written, because a Parcel carries no field names.
 */
package app.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EdmNotificationModel implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and it
     * delegates to the nested Creator below.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("actionId")
    private Integer actionId;
    @SerializedName("scheduleDate")
    private String scheduleDate;
    @SerializedName("edmType")
    private String edmType;
    @SerializedName("title")
    private String title;
    @SerializedName("actionScreen")
    private Integer actionScreen;
    @SerializedName("photoUrl")
    private String photoUrl;
    @SerializedName("message")
    private String message;

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final Integer getActionScreen() {
        return this.actionScreen;
    }

    public final Integer getActionId() {
        return this.actionId;
    }

    public EdmNotificationModel(String title, String message, String edmType, String photoUrl, Integer actionScreen, Integer actionId, String scheduleDate) {
        this.title = title;
        this.message = message;
        this.edmType = edmType;
        this.photoUrl = photoUrl;
        this.actionScreen = actionScreen;
        this.actionId = actionId;
        this.scheduleDate = scheduleDate;
    }

    public EdmNotificationModel() {
        // The defaults leave every string null but set actionScreen and actionId to 0, so under
        // equals a default-built instance differs from one whose ids are null.
        this((String)null, (String)null, (String)null, (String)null, (Integer)0, (Integer)0, (String)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EdmNotificationModel) {
                EdmNotificationModel that = (EdmNotificationModel)other;
                // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal
                // here.
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.edmType, that.edmType) && Intrinsics.areEqual(this.photoUrl, that.photoUrl) && Intrinsics.areEqual(this.actionScreen, that.actionScreen) && Intrinsics.areEqual(this.actionId, that.actionId) && Intrinsics.areEqual(this.scheduleDate, that.scheduleDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.title;
        int last = 0;
        // Each step multiplies the running sum by 31 and adds the next field's hash, with null
        // counting as 0; for example, with only actionId set to 5 the result is 5 * 31 = 155.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.message;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.edmType;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.photoUrl;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        Integer number = this.actionScreen;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        number = this.actionId;
        result += number != null ? number.hashCode() : 0;
        result *= 31;
        text = this.scheduleDate;
        if (text != null) {
            last = text.hashCode();
        }

        return result + last;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EdmNotificationModel(");
        builder.append("title=" + this.title + ", ");
        builder.append("message=" + this.message + ", ");
        builder.append("edmType=" + this.edmType + ", ");
        builder.append("photoUrl=" + this.photoUrl + ", ");
        builder.append("actionScreen=" + this.actionScreen + ", ");
        builder.append("actionId=" + this.actionId + ", ");
        builder.append("scheduleDate=" + this.scheduleDate + ")");
        String result = builder.toString();
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.edmType);
        parcel.writeString(this.photoUrl);
        // Each nullable Integer is written as a presence flag (1 or 0), followed by the value only
        // when present, so null survives the round trip instead of becoming 0.
        Integer number = this.actionScreen;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
        } else {
            parcel.writeInt(0);
        }

        number = this.actionId;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.scheduleDate);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates these arguments left to right, so the reads follow the write order.
            // Each ternary reads the presence flag first and reads the value only when the flag is
            // non-zero.
            EdmNotificationModel it = new EdmNotificationModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString());
            return it;
        }

        @Override
        public final Object[] newArray(int size) {
            return new EdmNotificationModel[size];
        }
    }
}
