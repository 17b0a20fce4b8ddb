/*
 * Error details mapped by Gson from the keys ErrorCode, ErrorMessage and ErrorCodeDescription: an
 * int code plus an optional message and description. Message and description are non-final and
 * have setters, so an instance built from a code alone can be filled in later. All three fields
 * take part in equals, hashCode and toString.
 */
package app.model.resource;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorModel {
    @SerializedName("ErrorCode")
    private int errorCode;
    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("ErrorCodeDescription")
    private String errorCodeDescription;

    // Message and description always start out empty here, whatever is passed in.
    public ErrorModel(int i, String str, String str2, int i2) {
        this.errorCode = i;
        this.errorMessage = null;
        this.errorCodeDescription = null;
    }

    public ErrorModel(int i) {
        // Starts with only the code; the message and description stay null until a setter runs.
        this(i, null, null);
    }

    public ErrorModel(int i, String str, String str2) {
        this.errorCode = i;
        this.errorMessage = str;
        this.errorCodeDescription = str2;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public final void setErrorCodeDescription(String str) {
        this.errorCodeDescription = str;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorModel) {
                ErrorModel errorModel = (ErrorModel) obj;
                if (this.errorCode == errorModel.errorCode && Intrinsics.areEqual(this.errorMessage, errorModel.errorMessage) && Intrinsics.areEqual(this.errorCodeDescription, errorModel.errorCodeDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // hash = (code × 31 + h(message)) × 31 + h(description), with nulls counted as 0. Code 404
        // with no message or description gives 404 × 961 = 388,244.
        int i = this.errorCode * 31;
        String str = this.errorMessage;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.errorCodeDescription;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("ErrorModel(code=");
        s.append(this.errorCode);
        s.append(", msg=");
        s.append(this.errorMessage);
        s.append(", codeDesc=");
        s.append(this.errorCodeDescription);
        s.append(")");
        return s.toString();
    }
}
