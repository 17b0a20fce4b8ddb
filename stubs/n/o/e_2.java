// Adapter: kotlin.collections.CollectionsKt / MapsKt (Kotlin stdlib) under a shortened name.
package n.o;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {
    }

    public static <T> T i(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString with Kotlin's default arguments: each set bit of mask takes the default of that argument. */
    public static <T> String m(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }

    public static <T> List<T> D(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <K, V> Map<K, V> E(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    public static void x() {
        CollectionsKt.throwIndexOverflow();
    }
}
