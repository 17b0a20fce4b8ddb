/*
 * Holds a single currency code, read by Gson from the JSON key Currency and carried through a
 * Parcel as one string that the creator passes to the string constructor.
 */
package app.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CurrencyModel implements Parcelable {
   public static final Parcelable.Creator CREATOR = new CurrencyModelCreator();
   @SerializedName("Currency")
   private String currencyCode;

   public CurrencyModel() {
      this.currencyCode = "";
   }

   public CurrencyModel(String currencyCode) {
      this.currencyCode = currencyCode;
   }

   public final String getCurrencyCode() {
      return this.currencyCode;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * This one string is the whole parcel format, and a null code comes back as null from
    * readString.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.currencyCode);
   }

   public static final class CurrencyModelCreator implements Parcelable.Creator {
      @Override
      public final Object[] newArray(int size) {
         return new CurrencyModel[size];
      }

      @Override
      public final Object createFromParcel(Parcel in) {
         return new CurrencyModel(in.readString());
      }

   }
}
