// Stand-in for Firebase Instance ID's InstanceIdResult under its shortened name e.g.b.x.u: b = getToken.
package e.g.b.x;

public class u {
    private final String id;
    private final String token;

    public u(String id, String token) {
        this.id = id;
        this.token = token;
    }

    /** getToken. */
    public String b() {
        return token;
    }

    public String getId() {
        return id;
    }
}
