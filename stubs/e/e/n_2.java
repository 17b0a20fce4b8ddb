// Stand-in for Facebook's FacebookException under its shortened name e.e.n_2.
package e.e;

public class n_2 extends RuntimeException {
    public n_2() {
        super();
    }

    public n_2(String message) {
        super(message);
    }

    public n_2(String message, Throwable cause) {
        super(message, cause);
    }
}
