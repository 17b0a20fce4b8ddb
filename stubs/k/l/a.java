// Stand-in for the shortened name of androidx.databinding.BaseObservable (data-binding runtime, not served).
package k.l;

public class a extends androidx.databinding.BaseObservable {
}
