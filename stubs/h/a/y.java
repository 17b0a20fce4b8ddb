// Adapter: kotlinx.coroutines.CoroutineScope (kotlinx-coroutines) under its shortened name; j() is getCoroutineContext().
package h.a;

import kotlin.coroutines.CoroutineContext;

public interface y extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext j() {
        return getCoroutineContext();
    }
}
