/*
 * Holds the outcome of a sign-up request: the Resource result plus the prefix, phone number and
 * password that were submitted, with equals, hashCode and toString over all four. prefix and
 * result can be reassigned after construction, which changes equals and hashCode; phoneNumber and
 * password are final. All three strings must be non-null at construction.
 */
package app.model;

import app.model.resource.Resource;
import app.util.ContextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseSignupModel {

    public final String phoneNumber;
    public final String password;
    public String prefix;
    public Resource<? extends Object> result;

    public ResponseSignupModel(Resource<? extends Object> result, String prefix, String phoneNumber, String password) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(password, "password");
        this.result = result;
        this.prefix = prefix;
        this.phoneNumber = phoneNumber;
        this.password = password;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseSignupModel)) {
            return false;
        }
        ResponseSignupModel responseSignupModel = (ResponseSignupModel) obj;
        // Fields are compared in declaration order through Intrinsics.areEqual, so a null result
        // equals only another null result.
        return Intrinsics.areEqual(this.result, responseSignupModel.result) && Intrinsics.areEqual(this.prefix, responseSignupModel.prefix) && Intrinsics.areEqual(this.phoneNumber, responseSignupModel.phoneNumber) && Intrinsics.areEqual(this.password, responseSignupModel.password);
    }

    public int hashCode() {
        Resource<? extends Object> resource = this.result;
        // The hash is built inside-out: the result hash, or 0 if null, times 31 is folded with
        // prefix and then with phoneNumber by ContextHelper.combineHash, and password's hash is
        // added last.
        return this.password.hashCode() + ContextHelper.combineHash(this.phoneNumber, ContextHelper.combineHash(this.prefix, (resource == null ? 0 : resource.hashCode()) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = ContextHelper.newBuilder("ResponseSignupModel(result=");
        builder.append(this.result);
        builder.append(", prefix=");
        builder.append(this.prefix);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(')');
        return builder.toString();
    }
}
