// Stand-in for the shortened name of androidx.databinding.InverseBindingListener (data-binding runtime, not
// served): a() is the shortened onChange().
package k.l;

public interface g extends androidx.databinding.InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
