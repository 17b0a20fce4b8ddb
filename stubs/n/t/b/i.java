// Adapter: kotlin.jvm.internal.Lambda (Kotlin stdlib) under its shortened name.
package n.t.b;

public abstract class i<R> extends kotlin.jvm.internal.Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
