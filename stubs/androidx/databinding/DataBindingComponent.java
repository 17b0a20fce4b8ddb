// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): the marker type of
// the component handed to bindings; the tree always passes null.
package androidx.databinding;

public interface DataBindingComponent {
}
