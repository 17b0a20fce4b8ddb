/*
 * Pairs an OTP-validation Resource result with the integer otpType it applies to, with equals,
 * hashCode and toString over both. result may be null and can be replaced, while otpType is fixed
 * at construction.
 */
package app.model;

import app.model.resource.Resource;
import app.util.ContextHelper;
import kotlin.jvm.internal.Intrinsics;

 public  final  class ResponseValidateOtpModel {
    public Resource<? extends Object> result;
    public final int otpType;

    public ResponseValidateOtpModel(Resource<? extends Object> result, int otpType) {
        this.result = result;
        this.otpType = otpType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseValidateOtpModel)) {
            return false;
        }
        ResponseValidateOtpModel responseValidateOtpModel = (ResponseValidateOtpModel) obj;
        return Intrinsics.areEqual(this.result, responseValidateOtpModel.result) && this.otpType == responseValidateOtpModel.otpType;
    }

    public int hashCode() {
        Resource<? extends Object> resource = this.result;
        // A null result counts as 0. For example, a result hash of 10 with otpType 2 gives 10 × 31
        // + 2 = 312.
        return ((resource == null ? 0 : resource.hashCode()) * 31) + this.otpType;
    }

    public String toString() {
        StringBuilder builder = ContextHelper.newBuilder("ResponseValidateOtpModel(result=");
        builder.append(this.result);
        builder.append(", otpType=");
        builder.append(this.otpType);
        builder.append(')');
        return builder.toString();
    }
}
