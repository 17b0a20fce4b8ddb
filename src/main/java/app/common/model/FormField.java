/*
 * Carries one Gson-mapped form entry of five values plus two app-side flags, and copies it across
 * a Parcel. writeToParcel writes contentType, name, value, type and sequence in that order, and
 * puts a 1/0 presence int before each Integer. FormFieldCreator reads the same sequence back into
 * the five-argument constructor. The two public booleans are not part of that stream, so a
 * parceled copy always has them false.
 */
package app.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FormField implements Parcelable {

    @com.google.gson.annotations.SerializedName("contentType")
    private Integer contentType = 0;

    @com.google.gson.annotations.SerializedName("name")
    private String name = "";

    @com.google.gson.annotations.SerializedName("value")
    private String value = "";

    @com.google.gson.annotations.SerializedName("type")
    private Integer type = 0;

    @com.google.gson.annotations.SerializedName("sequence")
    private Integer sequence = 0;

    /**
     * Callers read and set this directly; it has no getter or setter.
     */
    public boolean modified = false;

    /**
     * Set by the app, not the server, on a row that shows the unread notification count; like
     * modified, it is not written to the parcel.
     */
    public boolean showBadge = false;

    public FormField() {

    }

    /**
     * Any argument may be null: writeToParcel handles a null Integer with its presence int and a
     * null String through Parcel's own null support.
     */
    public FormField(Integer contentType, String name, String value, Integer type,
                      Integer sequence) {
        this.contentType = contentType;
        this.name = name;
        this.value = value;
        this.type = type;
        this.sequence = sequence;
    }

    public final Integer getContentType() {
        return contentType;
    }

    public final String getName() {
        return name;
    }

    public final Integer getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "parcel");
        // Example: contentType 5 writes 1 then 5, while null writes a single 0, and the reader
        // then skips the value read.
        if (contentType != null) {
            dest.writeInt(1);
            dest.writeInt(contentType);
        } else {
            dest.writeInt(0);
        }
        // No presence int is written for the strings, because a Parcel string already carries its
        // own null marker.
        dest.writeString(name);
        dest.writeString(value);
        if (type != null) {
            dest.writeInt(1);
            dest.writeInt(type);
        } else {
            dest.writeInt(0);
        }
        if (sequence != null) {
            dest.writeInt(1);
            dest.writeInt(sequence);
        } else {
            dest.writeInt(0);
        }
    }

    public static final Parcelable.Creator CREATOR = new FormFieldCreator();

    public static final class FormFieldCreator implements Parcelable.Creator {

        @Override
        public final FormField createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");

            // Java evaluates arguments left to right, so the reads use the parcel in exactly the
            // order they were written. Reordering these expressions would hand values to the wrong
            // fields.
            return new FormField(in.readInt() != 0 ? Integer.valueOf(
                    in.readInt()) : null,
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? in.readInt() : null,
                    in.readInt() != 0 ? Integer.valueOf(
                            in.readInt()) : null);
        }

        @Override
        public final FormField[] newArray(int size) {
            return new FormField[size];
        }
    }
}
