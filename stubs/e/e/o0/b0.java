// Stand-in for Facebook's LoginTargetApp under its shortened name e.e.o0.b0: e = its name.
package e.e.o0;

public enum b0 {
    FACEBOOK("facebook");

    public final String e;

    b0(String name) {
        this.e = name;
    }

    @Override
    public String toString() {
        return e;
    }
}
