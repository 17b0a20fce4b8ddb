// Stand-in for Facebook's LoginBehavior under its shortened name e.e.o0.p_2.
package e.e.o0;

public enum p_2 {
    NATIVE_WITH_FALLBACK
}
