// Stand-in for Facebook's LoginClient under its shortened name e.e.o0.q_2: i() = the login request code;
// q_2.d = a login request (parcelable, it travels to FacebookActivity); q_2.e_2.b = the result codes.
package e.e.o0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for the login client's statics: the login request code, a login request that can cross
 * to another activity in a Parcel, and the login result codes.
 */
public class q_2 {
    private q_2() {
    }

    /** The request code of a login. */
    public static int i() {
        // The real request code is the SDK's configured callback offset, 0xface by default, plus
        // the Login offset; this stub always starts from 0xface.
        return Enum.valueOf(e.e.n0.d.c.class, "Login").d();
    }

    /** A login request. Fields as the tree uses them. */
    public static class d implements Parcelable {
        public p_2 e_4;
        public Set<String> f;
        public c g;
        public String h;
        public String applicationId;
        public String i;
        public boolean j;
        public String n;
        public boolean o;
        public b0 p;
        public boolean q;
        public boolean r;
        public String nonce;

        public d(p_2 loginBehavior, Set<String> permissions, c defaultAudience, String authType, String applicationId,
                 String authId, b0 targetApp, String nonce) {
            this.e_4 = loginBehavior;
            this.f = permissions == null ? new HashSet<String>() : permissions;
            this.g = defaultAudience;
            this.h = authType;
            this.applicationId = applicationId;
            this.i = authId;
            this.p = targetApp;
            this.nonce = nonce;
        }

        protected d(Parcel in) {
            String behavior = in.readString();
            this.e_4 = behavior == null ? null : p_2.valueOf(behavior);
            List<String> permissions = new ArrayList<>();
            in.readStringList(permissions);
            this.f = new HashSet<>(permissions);
            String audience = in.readString();
            this.g = audience == null ? null : c.valueOf(audience);
            this.h = in.readString();
            this.applicationId = in.readString();
            this.i = in.readString();
            this.j = in.readInt() != 0;
            this.n = in.readString();
            this.o = in.readInt() != 0;
            String target = in.readString();
            this.p = target == null ? null : b0.valueOf(target);
            this.q = in.readInt() != 0;
            this.r = in.readInt() != 0;
            this.nonce = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(e_4 == null ? null : e_4.name());
            dest.writeStringList(new ArrayList<>(f));
            dest.writeString(g == null ? null : g.name());
            dest.writeString(h);
            dest.writeString(applicationId);
            dest.writeString(i);
            dest.writeInt(j ? 1 : 0);
            dest.writeString(n);
            dest.writeInt(o ? 1 : 0);
            dest.writeString(p == null ? null : p.name());
            dest.writeInt(q ? 1 : 0);
            dest.writeInt(r ? 1 : 0);
            dest.writeString(nonce);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<d> CREATOR = new Creator<d>() {
            @Override
            public d createFromParcel(Parcel source) {
                return new d(source);
            }

            @Override
            public d[] newArray(int size) {
                return new d[size];
            }
        };
    }

    /** A login result. */
    public static class e_2 {
        private e_2() {
        }

        /** The result codes. */
        public enum b {
            /**
             * The real result codes also carry a lower-case logging value; these are plain
             * constants whose name() is upper case.
             */
            SUCCESS,
            CANCEL,
            ERROR
        }
    }
}
