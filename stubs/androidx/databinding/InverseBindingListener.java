// Stand-in for androidx.databinding.InverseBindingListener (data-binding runtime, not served): told when a view's
// bound attribute was changed by the user, so the binding can write it back.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
