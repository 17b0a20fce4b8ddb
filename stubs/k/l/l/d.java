// Stand-in for the shortened name of androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged
// (data-binding runtime, not served).
package k.l.l;

public interface d extends androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
}
