/*
 * Pairs a forgot-password request's Resource result with the phone number and prefix it was made
 * for, with equals, hashCode and toString over all three fields. phoneNumber and prefix are final
 * and must be non-null. result may be null and can be reassigned, which changes equality and hash.
 */
package app.model;

import app.model.resource.Resource;
import app.util.ContextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordResponseModel {

    public final String phoneNumber;
    public final String prefix;
    public Resource<? extends Object> result;

    public ForgotPasswordResponseModel(Resource<? extends Object> result, String phoneNumber, String prefix) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.result = result;
        this.phoneNumber = phoneNumber;
        this.prefix = prefix;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordResponseModel)) {
            return false;
        }
        ForgotPasswordResponseModel responseForgotPasswordModel = (ForgotPasswordResponseModel) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so two models
        // with null results and the same strings are equal.
        return Intrinsics.areEqual(this.result, responseForgotPasswordModel.result) && Intrinsics.areEqual(this.phoneNumber, responseForgotPasswordModel.phoneNumber) && Intrinsics.areEqual(this.prefix, responseForgotPasswordModel.prefix);
    }

    public int hashCode() {
        Resource<? extends Object> resource = this.result;
        // A null result counts as 0. Its hash is multiplied by 31 and combined with phoneNumber
        // through ContextHelper.combineHash, and prefix's hash is added last.
        return this.prefix.hashCode() + ContextHelper.combineHash(this.phoneNumber, (resource == null ? 0 : resource.hashCode()) * 31, 31);
    }

    public String toString() {
        StringBuilder builder = ContextHelper.newBuilder("ResponseForgotPasswordModel(result=");
        builder.append(this.result);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", prefix=");
        builder.append(this.prefix);
        builder.append(')');
        return builder.toString();
    }
}
