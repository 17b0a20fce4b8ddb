// Stand-in for the shortened name of androidx.databinding.DataBindingComponent (data-binding runtime, not served).
package k.l;

public interface e_2 extends androidx.databinding.DataBindingComponent {
}
