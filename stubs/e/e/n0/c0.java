// Stand-in for Facebook's Validate under its shortened name e.e.n0.c0: f(arg, name) = notNull.
package e.e.n0;

public final class c0 {
    private c0() {
    }

    public static void f(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
