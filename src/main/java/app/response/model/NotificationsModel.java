/*
 * Holds one page of notifications that Gson reads from JSON, together with a token for the next
 * page and an optional unread count, and carries the page across Android components as a Parcel.
 * writeToParcel and the nested Creator must keep the same field order. The order is the list size
 * and its items, then the token string, then a presence flag and the count.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.notification.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, and
     * the nested Creator does the reading.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    @com.google.gson.annotations.SerializedName("notifications")
    private List<NotificationModel> notifications;
    @com.google.gson.annotations.SerializedName("paginationToken")
    private String paginationToken;
    @com.google.gson.annotations.SerializedName("unreadCount")
    private Long unreadCount;

    public NotificationsModel(List<NotificationModel> list, String str, Long l) {
        this.notifications = list;
        this.paginationToken = str;
        this.unreadCount = l;
    }

    public final List<NotificationModel> getNotifications() {
        return this.notifications;
    }

    public final String getPaginationToken() {
        return this.paginationToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        List<NotificationModel> list = this.notifications;
        // The list is written without a presence flag, so it must be non-null here. Its size goes
        // first so the reader knows how many items follow.
        parcel.writeInt(list.size());
        for (NotificationModel notificationModel : list) {
            notificationModel.writeToParcel(parcel, 0);
        }
        parcel.writeString(this.paginationToken);
        Long l = this.unreadCount;
        // A leading 1 or 0 marks whether the count is present. A count of 5 writes 1 then 5, while
        // null writes only 0.
        if (l != null) {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Counts down from the stored size and reads one item per pass, so a size of 0 gives
            // an empty list, not null.
            while (readInt != 0) {
                arrayList.add((NotificationModel) NotificationModel.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            String readString = parcel.readString();
            Long l = null;
            if (parcel.readInt() != 0) {
                l = Long.valueOf(parcel.readLong());
            }
            return new NotificationsModel(arrayList, readString, l);
        }

        @Override
        public final Object[] newArray(int i) {
            return new NotificationsModel[i];
        }
    }
}
