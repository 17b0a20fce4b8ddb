/*
 * Holds a referral code and its share message as filled in by Gson, compared by value. It has no
 * setters, and both fields are null until parsed.
 */
package app.model.member;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralCodeModel {

  @com.google.gson.annotations.SerializedName("code")
  private String code;

  @com.google.gson.annotations.SerializedName("shareMessage")
  private String shareMessage;

  public final String getCode() {
    return this.code;
  }

  public final String getShareMessage() {
    return this.shareMessage;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof ReferralCodeModel) {
      ReferralCodeModel referralCodeModel = (ReferralCodeModel) obj;
      if (Intrinsics.areEqual(code, referralCodeModel.code)) {
        // Both fields are compared null-safely, so two unfilled instances are equal.
        if (Intrinsics.areEqual(shareMessage, referralCodeModel.shareMessage)) return true;
      }
    }
    return false;
  }

  @Override public int hashCode() {
    int result = 0;
    String str = code;
    // A null field counts as 0; example: both fields null give 0 * 31 + 0 = 0.
    result = (str != null ? str.hashCode() : 0) * 31;
    str = shareMessage;
    int messageHash;
    if (str != null) {
      messageHash = str.hashCode();
    } else {
      messageHash = 0;
    }
    return result + messageHash;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ReferralCodeModel(code=");
    sb.append(code);
    // The output labels shareMessage as message.
    sb.append(", message=");
    sb.append(shareMessage);
    sb.append(")");
    return sb.toString();
  }
}
