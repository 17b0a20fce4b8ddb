// Adapter: androidx.lifecycle.ViewModel (lifecycle) under its shortened name.
package k.q;

public abstract class b0 extends androidx.lifecycle.ViewModel {
}
