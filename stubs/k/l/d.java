// Stand-in for the shortened name of androidx.databinding.DataBinderMapper (data-binding runtime, not served); the
// shortened members a(), b(..), c(..), d(String) are declared on DataBinderMapper itself.
package k.l;

public abstract class d extends androidx.databinding.DataBinderMapper {
}
