/*
 * Pair holding, in final fields, a request's Resource result and the card response it carried, if
 * any, with value equality over both.
 */
package app.payment.model;

import app.model.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class WrapperValidateENets {
    public final Resource<Object> result;
    public final ENetCcResponse eNetResponse;

    public WrapperValidateENets(Resource<? extends Object> result, ENetCcResponse eNetResponse) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The cast is unchecked, so a Resource of any type argument is stored as Resource<Object>.
        this.result = (Resource<Object>) result;
        // The response is not null-checked and may be null; equals handles that, and hashCode
        // counts it as 0.
        this.eNetResponse = eNetResponse;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof WrapperValidateENets
                && Intrinsics.areEqual(this.result, ((WrapperValidateENets) obj).result)
                && Intrinsics.areEqual(this.eNetResponse, ((WrapperValidateENets) obj).eNetResponse));
    }

    public int hashCode() {
        Resource<Object> result = this.result;
        int hash = (result != null ? result.hashCode() : 0) * 31;
        ENetCcResponse eNetResponse = this.eNetResponse;
        return hash + (eNetResponse != null ? eNetResponse.hashCode() : 0);
    }

    public String toString() {
        return "WrapperValidateENets(result=" + this.result + ", eNetResponse=" + this.eNetResponse + ")";
    }
}
