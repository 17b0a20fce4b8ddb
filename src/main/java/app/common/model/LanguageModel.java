/*
 * Pairs a language code with its language label for Gson and Parcel, with value equality over both
 * fields. The no-argument constructor starts both fields as empty strings, and the parcel holds
 * the code followed by the language.
 */
package app.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel implements Parcelable {
   public static final Parcelable.Creator CREATOR = new LanguageModelCreator();
   @SerializedName("code")
   private String code;
   @SerializedName("language")
   private String language;

   public LanguageModel() {
      this.code = "";
      this.language = "";
   }

   public LanguageModel(String code, String language) {
      this.code = code;
      this.language = language;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.code);
      parcel.writeString(this.language);
   }

   /**
    * String concatenation prints a null field as null.
    */
   public String toString() {
      return "LanguageModel(code=" + this.code + ", language=" + this.language + ")";
   }

   /**
    * Example: code "a" with a null language gives 97*31 + 0 = 3007, and two nulls give 0; this
    * agrees with equals, where nulls compare equal.
    */
   public int hashCode() {
      String code = this.code;
      int result = code != null ? code.hashCode() : 0;
      String language = this.language;
      return result * 31 + (language != null ? language.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LanguageModel) {
            LanguageModel model = (LanguageModel)other;
            if (Intrinsics.areEqual(this.code, model.code) && Intrinsics.areEqual(this.language, model.language)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class LanguageModelCreator implements Parcelable.Creator {
      @Override
      public final Object[] newArray(int size) {
         return new LanguageModel[size];
      }

      @Override
      public final Object createFromParcel(Parcel in) {
         // The first readString returns the code and the second the language, the same order
         // writeToParcel uses.
         return new LanguageModel(in.readString(), in.readString());
      }

   }
}
