/*
 * Pairs a LanguageModel with a notification on/off flag, compared by value and copied across a
 * Parcel. writeToParcel lets the language write its own data first and then adds the flag as one
 * int. SettingModelCreator reads in the same order: it hands the language portion to
 * LanguageModel.CREATOR before it reads the int.
 */
package app.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SettingModel implements Parcelable {

  @com.google.gson.annotations.SerializedName("language")
  private LanguageModel language;

  @com.google.gson.annotations.SerializedName("notificationStatus")
  private boolean notificationStatus;

  public SettingModel(LanguageModel language, boolean notificationStatus) {
    // Throws if language is null, so every constructed instance has one; writeToParcel calls into
    // it without a null check.
    Intrinsics.checkParameterIsNotNull(language, "language");
    this.language = language;
    this.notificationStatus = notificationStatus;
  }

  public final boolean getNotificationStatus() {
    return this.notificationStatus;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof SettingModel) {
      SettingModel settingModel = (SettingModel) obj;
      if (Intrinsics.areEqual(language, settingModel.language)) {
        if (notificationStatus == settingModel.notificationStatus) return true;
      }
    }
    return false;
  }

  @Override public int hashCode() {
    int result = 0;
    result = (language != null ? language.hashCode() : 0);
    // Example: a language hash of 10 and notificationStatus true give 10 * 31 + 1 = 311.
    result = result * 31;
    int status = notificationStatus ? 1 : 0;
    return result + status;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SettingModel(language=");
    sb.append(language);
    sb.append(", notificationStatus=");
    sb.append(notificationStatus);
    sb.append(")");
    return sb.toString();
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    this.language.writeToParcel(parcel, 0);
    // The boolean is stored as 1 for true and 0 for false; the reader treats any nonzero value as
    // true.
    parcel.writeInt(this.notificationStatus ? 1 : 0);
  }

  public static final Parcelable.Creator CREATOR = new SettingModel.SettingModelCreator();

  public static final class SettingModelCreator implements Parcelable.Creator {

    @Override public final SettingModel createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      // Must run before readInt, because it reads the bytes the language wrote ahead of the flag.
      LanguageModel language = (LanguageModel) LanguageModel.CREATOR.createFromParcel(in);
      boolean notificationStatus = in.readInt() != 0;
      SettingModel settingModel = new SettingModel(language, notificationStatus);
      return settingModel;
    }

    @Override public final SettingModel[] newArray(int size) {
      return new SettingModel[size];
    }
  }
}
