/*
 * Holds sign-up state: the request's Resource result, an active flag, and the prefix, phone number
 * and password, where all three strings must be non-null. Unlike the response models, it defines
 * no equals or hashCode, so instances compare by identity.
 */
package app.model;

import app.model.resource.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class SignupModel {

    public final String password;

    public final String phoneNumber;
    public String prefix;
    public Resource<? extends Object> result;

    public boolean active;

    public SignupModel(Resource<? extends Object> result, boolean active, String prefix, String phoneNumber, String password) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(password, "password");
        this.result = result;
        this.active = active;
        this.prefix = prefix;
        this.phoneNumber = phoneNumber;
        this.password = password;
    }
}
