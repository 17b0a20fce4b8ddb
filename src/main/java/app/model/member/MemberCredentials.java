/*
 * Holds a member id and three tokens mapped by Gson and copied across a Parcel. token and memberId
 * must be non-null at construction, while qrToken and barcodeToken may be null. writeToParcel
 * writes the four strings in declaration order, and MemberCredentialsCreator reads them back in
 * that order into the checking constructor.
 */
package app.model.member;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class MemberCredentials implements Parcelable {

  @com.google.gson.annotations.SerializedName("token")
  private String token;

  @com.google.gson.annotations.SerializedName("qrToken")
  private String qrToken;

  @com.google.gson.annotations.SerializedName("barcodeToken")
  private String barcodeToken;

  @com.google.gson.annotations.SerializedName("memberId")
  private String memberId;

  public MemberCredentials(String token, String qrToken, String barcodeToken, String memberId) {
    // Only these two are checked; a null qrToken or barcodeToken is stored as it is.
    Intrinsics.checkParameterIsNotNull(token, "token");
    Intrinsics.checkParameterIsNotNull(memberId, "memberId");
    this.token = token;
    this.qrToken = qrToken;
    this.barcodeToken = barcodeToken;
    this.memberId = memberId;
  }

  public MemberCredentials() {
    // Passes empty strings, which pass the non-null checks.
    this("", "", "", "");
  }

  public final String getBarcodeToken() {
    return this.barcodeToken;
  }

  public final String getMemberId() {
    return this.memberId;
  }

  public final String getQrToken() {
    return this.qrToken;
  }

  public final String getToken() {
    return this.token;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeString(this.token);
    parcel.writeString(this.qrToken);
    parcel.writeString(this.barcodeToken);
    parcel.writeString(this.memberId);
  }

  public static final Creator CREATOR = new MemberCredentialsCreator();

  public static final class MemberCredentialsCreator implements Creator {

    @Override public final MemberCredentials createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      // A null token or memberId read back from the parcel makes the constructor throw, while null
      // QR or barcode tokens come back as null.
      MemberCredentials memberCredentials = new MemberCredentials(in.readString(), in.readString(), in.readString(), in.readString());
      return memberCredentials;
    }

    @Override public final MemberCredentials[] newArray(int size) {
      return new MemberCredentials[size];
    }
  }
}
