// Adapter: kotlin.jvm.functions.Function0 (Kotlin stdlib) under its shortened name; b() is invoke().
package n.t.a;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
