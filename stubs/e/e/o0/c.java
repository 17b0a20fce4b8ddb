// Stand-in for Facebook's DefaultAudience under its shortened name e.e.o0.c.
package e.e.o0;

public enum c {
    FRIENDS
}
