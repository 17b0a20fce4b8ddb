// Stand-in for Google Sign-In's implementation switch map under its shortened name e.g.a.c.b.a.e.h_2:
// a_4[d() - 1] is the case for the client's implementation (1 = fallback, 2 = plain, 3 = none).
package e.g.a.c.b.a.e;

public final class h_2 {
    public static final int[] a_4 = {1, 2, 3};

    private h_2() {
    }
}
