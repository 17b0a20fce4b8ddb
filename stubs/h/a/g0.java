// Adapter: kotlinx.coroutines.Dispatchers (kotlinx-coroutines) under its shortened name; b and b_3 are Dispatchers.IO.
package h.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class g0 {
    public static final g0 c = new g0();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
    public static final CoroutineDispatcher b_3 = b;

    private g0() {
    }
}
