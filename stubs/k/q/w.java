// Adapter: androidx.lifecycle.Observer (lifecycle) under its shortened name; a(value) is onChanged(value).
package k.q;

public interface w<T> extends androidx.lifecycle.Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
