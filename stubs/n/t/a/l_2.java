// Adapter: kotlin.jvm.functions.Function1 (Kotlin stdlib) under its shortened name; i(p) is invoke(p).
package n.t.a;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return i(p1);
    }
}
