// Stand-in for Facebook's LoginConfiguration under its shortened name e.e.o0.r_2: a_4 = the permissions,
// b_3 = a fresh nonce.
package e.e.o0;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class r_2 {
    public final Set<String> a_4;
    public final String b_3;

    public r_2(Collection<String> permissions) {
        this.a_4 = permissions == null ? new HashSet<String>() : new HashSet<>(permissions);
        this.b_3 = UUID.randomUUID().toString();
    }
}
