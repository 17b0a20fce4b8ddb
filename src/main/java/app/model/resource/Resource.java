/*
 * Generic wrapper that carries a status together with optional data, an error model and a message.
 * The fields are public and final, so none of them can be reassigned after construction; each new
 * state needs a new Resource. The four- and two-argument constructors both pass mask 0 to the
 * masked constructor, which keeps every argument. loading(t) builds a LOADING resource whose error
 * and message are null.
 */
package app.model.resource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public static final Companion Companion = new Companion(null);
    public final ResourceStatus status;
    public final T data;
    public final ErrorModel error;
    public final String message;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public Resource(ResourceStatus resourceStatus, T t) {
        this(resourceStatus, t, null, null, 0);
    }

    public Resource(ResourceStatus resourceStatus, T t, ErrorModel errorModel, String str) {
        this(resourceStatus, t, errorModel, str, 0);
    }

    public static <T> Resource<T> loading(T t) {
        return new Resource<>(ResourceStatus.LOADING, t);
    }

    public final ResourceStatus getStatus() {
        return this.status;
    }

    public final T getData() {
        return this.data;
    }

    /**
     * Bit 2 nulls the data, bit 4 the error and bit 8 the message; status has no bit and is always
     * taken as given. For example, mask 6 keeps the status and message but drops the data and
     * error.
     */
    public Resource(ResourceStatus resourceStatus, T t, ErrorModel errorModel, String str, int i) {
        T t2 = (i & 2) != 0 ? null : t;
        ErrorModel errorModel2 = (i & 4) != 0 ? null : errorModel;
        String str2 = (i & 8) != 0 ? null : str;
        this.status = resourceStatus;
        this.data = t2;
        this.error = errorModel2;
        this.message = str2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Resource) {
                Resource resource = (Resource) obj;
                if (Intrinsics.areEqual(this.status, resource.status) && Intrinsics.areEqual(this.data, resource.data) && Intrinsics.areEqual(this.error, resource.error) && Intrinsics.areEqual(this.message, resource.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ResourceStatus resourceStatus = this.status;
        int i = 0;
        // Status, data, error and message fold into one 31-multiplier hash, with each null part
        // counted as 0; the data's share comes from T's own hashCode.
        int hashCode = (resourceStatus != null ? resourceStatus.hashCode() : 0) * 31;
        T t = this.data;
        int hashCode2 = (hashCode + (t != null ? t.hashCode() : 0)) * 31;
        ErrorModel errorModel = this.error;
        int hashCode3 = (hashCode2 + (errorModel != null ? errorModel.hashCode() : 0)) * 31;
        String str = this.message;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("Resource(status=");
        s.append(this.status);
        s.append(", data=");
        s.append(this.data);
        s.append(", error=");
        s.append(this.error);
        s.append(", message=");
        s.append(this.message);
        s.append(")");
        return s.toString();
    }
}
