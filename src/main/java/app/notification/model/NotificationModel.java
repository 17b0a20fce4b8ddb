/*
 * Represents one item of a notification list whose read and approval flags can change after
 * creation, mapped from JSON by the @SerializedName keys and passed between Android components as
 * a Parcelable. The main constructor rejects null strings. A mask-taking constructor substitutes
 * empty strings, zero and false for chosen arguments, and the no-arg constructor uses it to build
 * an all-default instance. writeToParcel and the nested Creator must keep the same field order.
 */
package app.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("content")
    private String content;
    @SerializedName("notificationType")
    private int notificationType;
    @SerializedName("isRead")
    private boolean isRead;
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    @SerializedName("relatedId")
    private String relatedId;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("isApprove")
    private boolean isApprove;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getNotificationType() {
        return this.notificationType;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public final String getRelatedId() {
        return this.relatedId;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final boolean isApprove() {
        return this.isApprove;
    }

    public final void setApprove(boolean isApprove) {
        this.isApprove = isApprove;
    }

    public NotificationModel(String id, String title, String content, int notificationType, boolean isRead, String relatedId, String createdDate, boolean isApprove)
 {
        // Each checkParameterIsNotNull throws if its argument is null, so an instance built
        // through this constructor never holds a null string.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(relatedId, "relatedId");
        Intrinsics.checkParameterIsNotNull(createdDate, "createdDate");
        this.id = id;
        this.title = title;
        this.content = content;
        this.notificationType = notificationType;
        this.isRead = isRead;
        this.relatedId = relatedId;
        this.createdDate = createdDate;
        this.isApprove = isApprove;
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public NotificationModel(String id, String title, String content, int notificationType, boolean isRead, String relatedId, String createdDate, boolean isApprove, int defaultMask) {
        // The bits map to the parameters in order, from 1 (id) to 128 (isApprove); for example,
        // mask 5 sets bits 1 and 4, so id and content become empty strings and the other arguments
        // pass through unchanged.
        this((defaultMask & 1) != 0 ? "" : id, (defaultMask & 2) != 0 ? "" : title, (defaultMask & 4) != 0 ? "" : content,
                (defaultMask & 8) != 0 ? 0 : notificationType, (defaultMask & 16) != 0 ? false : isRead,
                (defaultMask & 32) != 0 ? "" : relatedId, (defaultMask & 64) != 0 ? "" : createdDate,
                (defaultMask & 128) != 0 ? false : isApprove);
    }

    public NotificationModel() {
        // Mask 255 sets all eight bits, so every null passed here is replaced before the main
        // constructor's null checks run.
        this((String)null, (String)null, (String)null, 0, false, (String)null, (String)null, false, 255);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeInt(this.notificationType);
        // Booleans go into the Parcel as ints, 1 for true and 0 for false, and the Creator turns
        // any non-zero int back into true.
        parcel.writeInt(this.isRead ? 1 : 0);
        parcel.writeString(this.relatedId);
        parcel.writeString(this.createdDate);
        parcel.writeInt(this.isApprove ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The reads must match the write order above: three strings, an int, a boolean int,
            // two strings, then a boolean int. A null string read here would fail the
            // constructor's checks.
            NotificationModel it = new NotificationModel(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt() != 0, in.readString(), in.readString(), in.readInt() != 0);
            return it;
        }

        @Override
        public final Object[] newArray(int size) {
            return new NotificationModel[size];
        }
    }
}
