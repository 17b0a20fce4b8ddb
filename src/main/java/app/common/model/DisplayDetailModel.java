/*
 * Value object for one display entry, with a channel type, a sequence, a hidden flag and an
 * optional display name, filled by Gson and passed through Parcel. equals and hashCode use all
 * four fields, so two instances with the same values act as one key in sets and maps. The creator
 * reads the parcel in the order writeToParcel writes it.
 */
package app.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayDetailModel implements Parcelable {
   public static final Parcelable.Creator CREATOR = new DisplayDetailModelCreator();
   @SerializedName("channelType")
   private int channelType;
   @SerializedName("sequence")
   private int sequence;
   @SerializedName("isHide")
   private boolean isHide;
   @SerializedName("displayName")
   private String displayName;

   public DisplayDetailModel() {
      this.channelType = 0;
      this.sequence = 0;
      this.isHide = false;
      this.displayName = null;
   }

   public DisplayDetailModel(int channelType, int sequence, boolean isHide, String displayName) {
      this.channelType = channelType;
      this.sequence = sequence;
      this.isHide = isHide;
      this.displayName = displayName;
   }

   public final int getChannelType() {
      return this.channelType;
   }

   public final int getSequence() {
      return this.sequence;
   }

   public final boolean getIsHide() {
      return this.isHide;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.channelType);
      parcel.writeInt(this.sequence);
      // The boolean is stored as an int, 1 or 0, and createFromParcel treats any non-zero int as
      // true.
      parcel.writeInt((int)(this.isHide ? 1 : 0));
      parcel.writeString(this.displayName);
   }

   public String toString() {
      return "DisplayDetailModel(channelType=" + this.channelType + ", sequence=" + this.sequence + ", isHide=" + this.isHide + ", displayName=" + this.displayName + ")";
   }

   /**
    * Combines the fields with multiplier 31 in declaration order. Example: channelType 2, sequence
    * 3, isHide true and a null displayName give 2*31+3 = 65, then (65*31+1)*31 = 62496, plus 0 for
    * the null name.
    */
   public int hashCode() {
      int result = this.channelType * 31 + this.sequence;
      int hide = this.isHide ? 1 : 0;
      result = (result * 31 + hide) * 31;
      String displayName = this.displayName;
      return result + (displayName != null ? displayName.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DisplayDetailModel) {
            DisplayDetailModel model = (DisplayDetailModel)other;
            // Intrinsics.areEqual counts two null names as equal and otherwise calls equals,
            // matching the 0 that hashCode uses for a null name.
            if (this.channelType == model.channelType && this.sequence == model.sequence && this.isHide == model.isHide && Intrinsics.areEqual(this.displayName, model.displayName)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class DisplayDetailModelCreator implements Parcelable.Creator {
      @Override
      public final Object[] newArray(int size) {
         return new DisplayDetailModel[size];
      }

      @Override
      public final Object createFromParcel(Parcel in) {
         // Arguments are evaluated left to right, matching the write order: two ints, the flag
         // int, then the name.
         return new DisplayDetailModel(in.readInt(), in.readInt(), in.readInt() != 0, in.readString());
      }

   }
}
